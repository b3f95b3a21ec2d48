/*
 * Holds a nested exam filter binding and the exam list.
 */
package dynamic.school.databinding;

/** Binding of fragment_passed_exam_list.xml. */
public class FragmentPassedExamListBinding extends androidx.databinding.ViewDataBinding {
    public LayoutExamFilterBinding filterLayout;
    public androidx.recyclerview.widget.RecyclerView rvExams;
}
