/*
 * Holds a nested class test header binding, date and content containers, a date text and the
 * student list.
 */
package dynamic.school.databinding;
/** Binding of fragment_teacher_class_test.xml. */
public class FragmentTeacherClassTestBinding extends Binding {
    public LayoutClassTestHeaderBinding header;
    public android.view.View dateContainer, contentContainer;
    public android.widget.TextView tvDate;
    public androidx.recyclerview.widget.RecyclerView rvStudents;
}
