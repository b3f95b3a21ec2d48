/*
 * Holds the allowed-IP form: an IP address field in its TextInputLayout, an allowed checkbox and a
 * save control.
 */
package dynamic.school.databinding;

import android.view.View;
import android.widget.CheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of fragment_admin_allow_ip.xml. */
public class FragmentAdminAllowIpBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set error text on this wrapper rather than on the editor to get Material's inline error.
     */
    public TextInputLayout tilIpAddress;
    public TextInputEditText etIpAddress;
    public CheckBox cbAllowed;
    public View btnSave;
}
