package dynamic.school.databinding;

import android.view.View;

/** Binding of fragment_admin_dashboard.xml. */
public class FragmentAdminDashboardBinding extends androidx.databinding.ViewDataBinding {
    public LayoutAdminDashboardHeaderBinding layoutHeader;
    public View cardFeature16;
    public View cardFeature18;
    public View cardFeature19;
    public View cardFeature20;
    public View cardFeature21;
    public View cardFeature22;
}
