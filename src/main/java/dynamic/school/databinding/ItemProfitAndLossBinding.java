/*
 * A profit-and-loss row: title, the hideable details container and its nested RecyclerView.
 */
package dynamic.school.databinding;
/** Binding of item_profit_and_loss.xml. */
public class ItemProfitAndLossBinding extends Binding {
    public android.widget.TextView tvTitle;
    public android.view.View layoutDetails;
    public androidx.recyclerview.widget.RecyclerView rvDetails;
}
