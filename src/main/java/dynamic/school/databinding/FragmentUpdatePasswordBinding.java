package dynamic.school.databinding;

import android.view.View;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of fragment_update_password.xml. */
public class FragmentUpdatePasswordBinding extends androidx.databinding.ViewDataBinding {
    public TextInputLayout tilOldPassword;
    public TextInputEditText etOldPassword;
    public TextInputLayout tilNewPassword;
    public TextInputEditText etNewPassword;
    public TextInputLayout tilConfirmPassword;
    public TextInputEditText etConfirmPassword;
    public View btnUpdatePassword;
}
