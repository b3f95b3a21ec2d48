/*
 * A question status row whose only bound view is the question text.
 */
package dynamic.school.databinding;

/** Binding of item_question_status.xml. */
public class ItemQuestionStatusBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.TextView tvQuestion;
}
