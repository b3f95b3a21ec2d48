/*
 * Holds a code text field and a scan control.
 */
package dynamic.school.databinding;

/** Binding of fragment_qr_scan.xml. */
public class FragmentQrScanBinding extends androidx.databinding.ViewDataBinding {
    public com.google.android.material.textfield.TextInputEditText etCode;
    public android.view.View btnScan;
}
