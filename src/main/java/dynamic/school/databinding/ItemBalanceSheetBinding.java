package dynamic.school.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of item_balance_sheet.xml. */
public class ItemBalanceSheetBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvTitle;
    public View layoutDetails;
    public RecyclerView rvDetails;
}
