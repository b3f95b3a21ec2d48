/*
 * Holds an add remarks control and the list of remarks.
 */
package dynamic.school.databinding;

/** Binding of fragment_student_remarks_list.xml. */
public class FragmentStudentRemarksListBinding extends androidx.databinding.ViewDataBinding {
    public android.view.View btnAddRemarks;
    public androidx.recyclerview.widget.RecyclerView rvRemarks;
}
