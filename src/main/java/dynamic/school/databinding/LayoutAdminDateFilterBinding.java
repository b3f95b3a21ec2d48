/*
 * The admin date filter; its text view shows the chosen range as "start - end".
 */
package dynamic.school.databinding;

import android.widget.TextView;

/** Binding of layout_admin_date_filter.xml. */
public class LayoutAdminDateFilterBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvDateRange;
}
