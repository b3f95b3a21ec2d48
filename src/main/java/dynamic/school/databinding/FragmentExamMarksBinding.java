/*
 * Holds an evaluation title and the list of marks.
 */
package dynamic.school.databinding;
/** Binding of fragment_exam_marks.xml. */
public class FragmentExamMarksBinding extends Binding {
    public android.widget.TextView tvEvaluationTitle;
    public androidx.recyclerview.widget.RecyclerView rvMarks;
}
