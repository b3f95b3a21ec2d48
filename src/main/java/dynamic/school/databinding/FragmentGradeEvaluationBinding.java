/*
 * Holds an evaluation title and the list of grades.
 */
package dynamic.school.databinding;
/** Binding of fragment_grade_evaluation.xml. */
public class FragmentGradeEvaluationBinding extends Binding {
    public android.widget.TextView tvEvaluationTitle;
    public androidx.recyclerview.widget.RecyclerView rvGrades;
}
