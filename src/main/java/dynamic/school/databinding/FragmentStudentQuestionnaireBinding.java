/*
 * Holds one question text, an answer field, and skip, next, questions and finish buttons.
 */
package dynamic.school.databinding;

/** Binding of fragment_student_questionnaire.xml. */
public class FragmentStudentQuestionnaireBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.TextView tvQuestion;
    public android.widget.EditText etAnswer;
    public android.widget.Button btnSkip, btnNext, btnQuestions, btnFinish;
}
