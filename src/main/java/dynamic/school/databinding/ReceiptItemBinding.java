/*
 * A fee receipt row: number, voucher date, amount and a view-receipt button.
 */
package dynamic.school.databinding;
/** Binding of item_fee_receipt.xml. */
public class ReceiptItemBinding extends Binding {
    public android.widget.TextView tvReceiptNo, tvVoucherDate, tvReceiptAmount;
    public android.view.View btnViewReceipt;
}
