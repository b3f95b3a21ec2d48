/*
 * A homework or assignment summary card: title area, details area, the name and a toggle text.
 */
package dynamic.school.databinding;
/** Binding of item_admin_hw_or_assignment.xml. */
public class SummaryItemBinding extends Binding {
    public androidx.cardview.widget.CardView cardItem;
    public android.view.View layoutTitle, layoutDetails;
    public android.widget.TextView tvName, tvToggle;
}
