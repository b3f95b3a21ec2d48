/*
 * Turns dashboard loads into screen updates. One observer class serves three loads, told apart by
 * kind, and casts each result to the type that kind expects. Feature flags toggle the fee list,
 * figures fill the summary texts and fee lines, and staff attendance becomes a one-page tab pager.
 */
package dynamic.school.ui.admin.dashboard.one

import android.view.View
import androidx.lifecycle.Observer
import com.melderel.widget.SharedClickListener
import dynamic.school.base.TabPagerAdapter
import dynamic.school.data.enums.AdminDashboardFeature
import dynamic.school.data.model.adminmodel.*
import dynamic.school.data.model.commonmodel.event.SchoolEventModel
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.FragmentAdminDashboard1Binding
import dynamic.school.ui.admin.*

/** One dashboard load, by [kind]: 0 feature flags (fee list; greeting opens dashboard 2), 1 figures, 2 staff attendance. */
@Suppress("UNCHECKED_CAST")
class DashboardObserver(private val fragment: Dashboard1Fragment, private val binding: FragmentAdminDashboard1Binding, private val kind: Int) :
    Observer<Any?> {
    // This form fixes kind at 1, the figures load.
    constructor(binding: FragmentAdminDashboard1Binding, fragment: Dashboard1Fragment) : this(fragment, binding, 1)

    override fun onChanged(value: Any?) {
        // A value that is not a Resource throws here. A Resource with null data ends the update
        // after any error message has been shown.
        val resource = value as Resource<*>
        // An error is reported without stopping the update, so data that comes with it is still
        // shown.
        if (resource.status == Resource.Status.ERROR) fragment.showMessage(resource.exception?.message)
        val data = resource.data ?: return
        when (kind) {
            0 -> {
                // The fee list shows only when FEE_COLLECTION is present and true. Both
                // [(FEE_COLLECTION, false)] and a list without that feature hide it.
                val fee = (data as List<Pair<AdminDashboardFeature, Boolean>>).any { it.first == AdminDashboardFeature.FEE_COLLECTION && it.second }
                binding.rvFeeHeading.visibility = if (fee) View.VISIBLE else View.GONE
                binding.layoutGreeting.root.setOnClickListener(SharedClickListener(fragment))
            }
            1 -> with(data as AdminDashboardResponse) {
                fragment.setSummaryTexts(
                    "Students: $totalStudent", "New students: $newStudent", "Employees: $totalEmployee",
                    "Today's collection: ${money(todayCollection)}", "Total dues: ${money(totalDues)}"
                )
                (binding.rvFeeHeading.adapter as FeeHeadingAdapter).lines =
                    listOf("Today: ${money(todayCollection)}", "This month: ${money(monthCollection)}", "Dues: ${money(totalDues)}")
            }
            else -> with(data as EmployeeDailyAttendanceResponse) {
                // Each result builds a new pager with one page listing every employee. Its tab
                // title carries the counts, e.g. "Staff present 40/45, absent 3, leave 2".
                binding.viewPager.adapter = TabPagerAdapter(
                    fragment.childFragmentManager, listOf(TextListFragment(dataColl.map { "${it.name} (${it.designation}): ${it.attendance}" })),
                    listOf("Staff present $present/$totalEmployee, absent $absent, leave $leave")
                )
            }
        }
    }
}

/** The dashboard's fee figures, one line each. */
class FeeHeadingAdapter(onClick: (String) -> Unit) : LineAdapter() {
    init {
        // lines is read at tap time, so the handler reports whatever line the adapter then holds
        // at that position.
        this.onClick = { onClick(lines[it]) }
    }
}

/** A tap on a dashboard event shows its name, dates and description. */
class EventCalendarListener(private val fragment: Dashboard1Fragment) : (SchoolEventModel) -> Unit {
    override fun invoke(e: SchoolEventModel) =
        fragment.showMessage("${e.name}: ${e.fromDateAD.orEmpty()} - ${e.toDateAD.orEmpty()} ${e.description.orEmpty()}")
}
