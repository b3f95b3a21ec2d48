/*
 * Holds the admin dashboard's nested header binding and six numbered feature card views.
 */
package dynamic.school.databinding;
/** Binding of fragment_admin_dashboard.xml. */
public class FragmentAdminDashboardBinding extends Binding {
    public LayoutAdminDashboardHeaderBinding layoutHeader;
    public android.view.View cardFeature16, cardFeature18, cardFeature19, cardFeature20, cardFeature21, cardFeature22;
}
