/*
 * Holds a name text and a QR code text.
 */
package dynamic.school.databinding;

/** Binding of fragment_qr.xml. */
public class FragmentQrBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.TextView tvName;
    public android.widget.TextView tvQrCode;
}
