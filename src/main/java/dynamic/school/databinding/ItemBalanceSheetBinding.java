/*
 * A balance-sheet row: title, the hideable details container and its nested RecyclerView.
 */
package dynamic.school.databinding;
/** Binding of item_balance_sheet.xml. */
public class ItemBalanceSheetBinding extends Binding {
    public android.widget.TextView tvTitle;
    public android.view.View layoutDetails;
    public androidx.recyclerview.widget.RecyclerView rvDetails;
}
