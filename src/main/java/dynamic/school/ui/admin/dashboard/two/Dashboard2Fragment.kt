/*
 * Shows the second dashboard page. It observes the feature load of the activity-scoped
 * DashboardViewModel and hands each result, with this fragment and its binding, to a
 * ResourceObserver that fills the page.
 */
package dynamic.school.ui.admin.dashboard.two

import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentAdminDashboardBinding
import dynamic.school.ui.admin.AdminFragment
import dynamic.school.ui.admin.dashboard.DashboardViewModel

/** The second dashboard page: feature cards, each shown only when the school has the feature. */
class Dashboard2Fragment : AdminFragment<FragmentAdminDashboardBinding>(R.layout.fragment_admin_dashboard) {
    override fun bind() = ViewModelProvider(requireActivity())[DashboardViewModel::class.java].getFeatures()
        .observe(viewLifecycleOwner, ResourceObserver(this, binding))
}
