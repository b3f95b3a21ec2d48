/*
 * Exposes the first feature card of the admin dashboard header.
 */
package dynamic.school.databinding;
/** Binding of layout_admin_dashboard_header.xml. */
public class LayoutAdminDashboardHeaderBinding extends Binding {
    public android.view.View cardFeature0;
}
