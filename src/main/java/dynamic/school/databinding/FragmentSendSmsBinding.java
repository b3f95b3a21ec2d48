package dynamic.school.databinding;

import android.view.View;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of fragment_send_sms.xml. */
public class FragmentSendSmsBinding extends androidx.databinding.ViewDataBinding {
    public TextInputLayout tilPrimary;
    public TextInputEditText etPrimary;
    public TextInputLayout tilSecondary;
    public TextInputEditText etSecondary;
    public View btnSend;
}
