/*
 * Holds one fee line: the item's name and its amount.
 */
package dynamic.school.databinding;
/** Binding of item_fee_sub.xml. */
public class FeeItemBinding extends Binding {
    public android.widget.TextView tvFeeItemName, tvAmount;
}
