package dynamic.school.databinding;

import android.widget.TextView;

/** Binding of item_admin_main_menu_license_subscription_date.xml. */
public class LicenseDateBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvTitle;
    public TextView tvDate;
}
