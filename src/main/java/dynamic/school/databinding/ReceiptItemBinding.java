package dynamic.school.databinding;

import android.view.View;
import android.widget.TextView;

/** Binding of item_fee_receipt.xml. */
public class ReceiptItemBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvReceiptNo;
    public TextView tvVoucherDate;
    public TextView tvReceiptAmount;
    public View btnViewReceipt;
}
