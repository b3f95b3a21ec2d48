package dynamic.school.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_student_quiz.xml. */
public class FragmentStudentQuizBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvHeader;
    public RecyclerView rvList;
    public Button btnClose;
    public Button btnEndQuiz;
}
