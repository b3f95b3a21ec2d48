package dynamic.school.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of fragment_login.xml. */
public class FragmentLoginBinding extends androidx.databinding.ViewDataBinding {
    public TextInputLayout tilUserName;
    public TextInputEditText etUserName;
    public TextInputLayout tilPassword;
    public TextInputEditText etPassword;
    public View btnLogin;
    public View btnBiometric;
    public View btnScan;
    public View progressView;
    public LinearLayout layoutSchoolInfo;
}
