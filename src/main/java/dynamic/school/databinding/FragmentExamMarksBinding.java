package dynamic.school.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_exam_marks.xml. */
public class FragmentExamMarksBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvEvaluationTitle;
    public RecyclerView rvMarks;
}
