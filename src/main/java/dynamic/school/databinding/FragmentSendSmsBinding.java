/*
 * Holds primary and secondary text fields, each wrapped in a TextInputLayout, and a send control.
 */
package dynamic.school.databinding;
import com.google.android.material.textfield.*;
/** Binding of fragment_send_sms.xml. */
public class FragmentSendSmsBinding extends Binding {
    public TextInputLayout tilPrimary, tilSecondary;
    public TextInputEditText etPrimary, etSecondary;
    public android.view.View btnSend;
}
