/*
 * Exposes the update-password form: input layout and edit text for old, new and confirmed
 * password, and the submit button.
 */
package dynamic.school.databinding;
import com.google.android.material.textfield.*;
/** Binding of fragment_update_password.xml. */
public class FragmentUpdatePasswordBinding extends Binding {
    public TextInputLayout tilOldPassword, tilNewPassword, tilConfirmPassword;
    public TextInputEditText etOldPassword, etNewPassword, etConfirmPassword;
    public android.view.View btnUpdatePassword;
}
