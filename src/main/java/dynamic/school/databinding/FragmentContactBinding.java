/*
 * Holds the contact page's address, phone and email text views.
 */
package dynamic.school.databinding;

/** Binding of fragment_contact.xml. */
public class FragmentContactBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.TextView addressText;
    public android.widget.TextView phoneText;
    public android.widget.TextView emailText;
}
