/*
 * Holds the login form: user name and password fields, login, biometric and scan controls, a
 * progress view and a school info layout.
 */
package dynamic.school.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Binding of fragment_login.xml. */
public class FragmentLoginBinding extends androidx.databinding.ViewDataBinding {
    public EditText etUserName;
    public EditText etPassword;
    public View btnLogin;
    public View btnBiometric;
    public View btnScan;
    public View progressView;
    public LinearLayout layoutSchoolInfo;
}
