package dynamic.school.databinding;

import android.view.View;

/** Binding of layout_admin_dashboard_header.xml. */
public class LayoutAdminDashboardHeaderBinding extends androidx.databinding.ViewDataBinding {
    public View cardFeature0;
}
