/*
 * Holds a single list of exams.
 */
package dynamic.school.databinding;

/** Binding of fragment_online_exam_details.xml. */
public class FragmentOnlineExamDetailsBinding extends androidx.databinding.ViewDataBinding {
    public androidx.recyclerview.widget.RecyclerView rvExams;
}
