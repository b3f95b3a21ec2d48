/*
 * One month's fee row: seven amount texts from opening to dues, a receipts list with its group and
 * no-receipts view.
 */
package dynamic.school.databinding;
/** Binding of item_monthwise_fee.xml. */
public class MonthlyFeeBinding extends Binding {
    public android.widget.TextView tvMonthName, tvOpening, tvFeeAmount, tvTotalAmount, tvDiscount, tvPaid, tvDues;
    public android.view.View tvFeeDetails, groupReceipts, viewNoReceipts;
    public androidx.recyclerview.widget.RecyclerView rvReceipts;
}
