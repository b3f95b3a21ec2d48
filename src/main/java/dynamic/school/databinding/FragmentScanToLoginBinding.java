/*
 * Holds a scanned text field plus submit and back controls.
 */
package dynamic.school.databinding;

import android.view.View;
import android.widget.EditText;

/** Binding of fragment_scan_to_login.xml. */
public class FragmentScanToLoginBinding extends androidx.databinding.ViewDataBinding {
    public EditText etScanText;
    public View btnSubmit;
    public View btnBack;
}
