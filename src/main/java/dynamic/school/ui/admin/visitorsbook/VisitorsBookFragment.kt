/*
 * Lists the visitor logs of a date range. bind attaches the adapter, sends taps on the date-filter
 * row to a SharedClickListener holding this fragment, labels the range and fetches the logs for
 * startDate to endDate. Each result's dataColl replaces the adapter's rows.
 */
package dynamic.school.ui.admin.visitorsbook

import com.melderel.widget.SharedClickListener
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.*
import dynamic.school.databinding.FragmentAdminReportBinding
import dynamic.school.ui.admin.AdminFragment
import dynamic.school.utils.DateFormatHelper

/** Admin › Visitors book: the visits of a date range (the last 30 days at first). */
class VisitorsBookFragment : AdminFragment<FragmentAdminReportBinding>(R.layout.fragment_admin_report) {
    @JvmField
    var startDate = DateFormatHelper.getDate(-30)

    @JvmField
    var endDate = DateFormatHelper.getDate(0)
    private val adapter = VisitorsBookAdapter { }

    override fun bind() {
        binding.rvList.adapter = adapter
        binding.layoutDateFilter.root.setOnClickListener(SharedClickListener(this))
        // The label is set only here, so a later fetchVisitorLogs call with other dates leaves it
        // unchanged.
        binding.layoutDateFilter.tvDateRange.text = "$startDate - $endDate"
        fetchVisitorLogs(startDate, endDate)
    }

    fun fetchVisitorLogs(startDate: String, endDate: String) =
        show({ getVisitorLog(DateRangeParam(startDate, endDate)) }) { r: VisitorLogResponse -> adapter.setItems(r.dataColl) }
}
