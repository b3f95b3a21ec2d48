package dynamic.school.ui.admin.dashboard.two

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentAdminDashboardBinding
import dynamic.school.ui.admin.dashboard.DashboardViewModel

/** The second dashboard page: feature cards, each shown only when the school has the feature. */
class Dashboard2Fragment : BaseFragment() {
    lateinit var binding: FragmentAdminDashboardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_dashboard, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewModelProvider(requireActivity())[DashboardViewModel::class.java].getFeatures()
            .observe(viewLifecycleOwner, ResourceObserver(this, binding))
    }
}
