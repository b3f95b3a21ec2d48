/*
 * A license or subscription date row: a title and the date.
 */
package dynamic.school.databinding;
/** Binding of item_admin_main_menu_license_subscription_date.xml. */
public class LicenseDateBinding extends Binding {
    public android.widget.TextView tvTitle, tvDate;
}
