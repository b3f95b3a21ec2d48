package dynamic.school.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/** Binding of fragment_student_questionnaire.xml. */
public class FragmentStudentQuestionnaireBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvStatus;
    public TextView tvQuestion;
    public EditText etAnswer;
    public Button btnSkip;
    public Button btnNext;
    public Button btnQuestions;
    public Button btnFinish;
}
