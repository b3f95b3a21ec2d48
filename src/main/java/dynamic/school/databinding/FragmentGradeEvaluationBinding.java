package dynamic.school.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_grade_evaluation.xml. */
public class FragmentGradeEvaluationBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvEvaluationTitle;
    public RecyclerView rvGrades;
}
