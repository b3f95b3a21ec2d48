/*
 * Holds the feedback form's name and message fields and a send control.
 */
package dynamic.school.databinding;

/** Binding of fragment_feedback.xml. */
public class FragmentFeedbackBinding extends androidx.databinding.ViewDataBinding {
    public com.google.android.material.textfield.TextInputEditText etName;
    public com.google.android.material.textfield.TextInputEditText etMessage;
    public android.view.View btnSend;
}
