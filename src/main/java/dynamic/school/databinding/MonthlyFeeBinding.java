package dynamic.school.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of item_monthwise_fee.xml. */
public class MonthlyFeeBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvMonthName;
    public TextView tvOpening;
    public TextView tvFeeAmount;
    public TextView tvTotalAmount;
    public TextView tvDiscount;
    public TextView tvPaid;
    public TextView tvDues;
    public View tvFeeDetails;
    public View groupReceipts;
    public RecyclerView rvReceipts;
    public View viewNoReceipts;
}
