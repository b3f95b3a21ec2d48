/*
 * Holds a complaint row's status icon, status text and resolved-details view.
 */
package dynamic.school.databinding;
import android.widget.*;
/** Binding of item_my_complaint.xml. */
public class ComplaintItemBinding extends Binding {
    public ImageView imgStatus;
    public TextView tvStatus;
    public android.view.View viewResolvedDetails;
}
