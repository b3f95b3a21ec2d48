package dynamic.school.ui.admin.dashboard.one

import android.view.View
import androidx.lifecycle.Observer
import com.melderel.widget.a_2
import dynamic.school.base.TabPagerAdapter
import dynamic.school.data.enums.AdminDashboardFeature
import dynamic.school.data.model.adminmodel.AdminDashboardResponse
import dynamic.school.data.model.adminmodel.EmployeeDailyAttendanceResponse
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.FragmentAdminDashboard1Binding
import dynamic.school.ui.admin.TextListFragment
import dynamic.school.ui.admin.money

/**
 * Binds one dashboard load: [kind] 0 the feature flags (the fee list shows only with fee
 * collection; the greeting then opens dashboard 2), 1 the figures, 2 today's staff attendance (a
 * pager page).
 */
@Suppress("UNCHECKED_CAST")
class DashboardObserver(
    private val fragment: Dashboard1Fragment,
    private val binding: FragmentAdminDashboard1Binding,
    private val kind: Int,
) : Observer<Any?> {

    constructor(binding: FragmentAdminDashboard1Binding, fragment: Dashboard1Fragment) : this(fragment, binding, 1)

    override fun onChanged(value: Any?) {
        val resource = value as Resource<*>
        if (resource.status == Resource.Status.ERROR) fragment.showMessage(resource.exception?.message)
        val data = resource.data ?: return
        when (kind) {
            0 -> {
                val features = data as List<Pair<AdminDashboardFeature, Boolean>>
                val fee = features.any { it.first == AdminDashboardFeature.FEE_COLLECTION && it.second }
                binding.rvFeeHeading.visibility = if (fee) View.VISIBLE else View.GONE
                // With the flags known, the greeting opens the second page of feature cards.
                binding.layoutGreeting.root.setOnClickListener(a_2(fragment))
            }
            1 -> with(data as AdminDashboardResponse) {
                fragment.setSummaryTexts(
                    "Students: $totalStudent", "New students: $newStudent", "Employees: $totalEmployee",
                    "Today's collection: ${money(todayCollection)}", "Total dues: ${money(totalDues)}"
                )
                (binding.rvFeeHeading.adapter as FeeHeadingAdapter).lines = listOf(
                    "Today: ${money(todayCollection)}", "This month: ${money(monthCollection)}", "Dues: ${money(totalDues)}"
                )
            }
            else -> with(data as EmployeeDailyAttendanceResponse) {
                val lines = dataColl.map { "${it.name} (${it.designation}): ${it.attendance}" }
                binding.viewPager.adapter = TabPagerAdapter(
                    fragment.childFragmentManager, listOf(TextListFragment(lines)),
                    listOf("Staff present $present/$totalEmployee, absent $absent, leave $leave")
                )
            }
        }
    }
}
