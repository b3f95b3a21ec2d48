package dynamic.school.databinding;

import android.widget.TextView;

/** Binding of item_fee_sub.xml. */
public class FeeItemBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvFeeItemName;
    public TextView tvAmount;
}
