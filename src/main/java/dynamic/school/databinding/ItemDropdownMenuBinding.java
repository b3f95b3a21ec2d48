package dynamic.school.databinding;

import android.view.View;
import android.widget.TextView;

/** Binding of item_dropdown_menu.xml. */
public class ItemDropdownMenuBinding extends androidx.databinding.ViewDataBinding {
    public View layoutItem;
    public TextView tvItem;
}
