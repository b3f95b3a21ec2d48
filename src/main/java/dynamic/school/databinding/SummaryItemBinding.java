package dynamic.school.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/** Binding of item_admin_hw_or_assignment.xml. */
public class SummaryItemBinding extends androidx.databinding.ViewDataBinding {
    public CardView cardItem;
    public View layoutTitle;
    public TextView tvName;
    public TextView tvToggle;
    public View layoutDetails;
}
