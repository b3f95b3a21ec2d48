/*
 * Loads an account report for a date range and lists its rows. bind wires the date row and starts
 * the first load, and every onDateRangeSelected call loads again and swaps in a new adapter. The
 * shown subclasses change the date-row listener and sometimes the row adapter, with
 * bindExpandableRow as the shared binder for expandable rows.
 */
package dynamic.school.ui.admin.accountandinventory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.DateRangeParam
import dynamic.school.data.model.adminmodel.AccountRowModel
import dynamic.school.databinding.FragmentAdminReportBinding
import dynamic.school.ui.admin.*
import dynamic.school.utils.*

/** Account or inventory [report] over a date range (last 30 days at first); the range opens the picker. */
abstract class AccountReportFragment(private val report: String) :
    AdminFragment<FragmentAdminReportBinding>(R.layout.fragment_admin_report), DateRangeCallback {

    open fun dateFilterClick() = View.OnClickListener { DialogHelper.showDateRangePicker(requireContext(), this, childFragmentManager) }

    /** By default one line per row with its details below. */
    open fun adapterFor(rows: List<AccountRowModel>): RecyclerView.Adapter<*> = LineAdapter().also { a ->
        a.lines = rows.map { r -> "${r.title}: ${money(r.amount)}" + r.details.joinToString("") { "\n  $it" } }
    }

    override fun bind() {
        binding.layoutDateFilter.root.setOnClickListener(dateFilterClick())
        val from = DateFormatHelper.getDate(-30)
        val to = DateFormatHelper.getDate(0)
        // Each date string doubles as its own label, so the first range is shown in the format
        // DateFormatHelper.getDate returns.
        onDateRangeSelected(from, from, to, to)
    }

    override fun onDateRangeSelected(startLabel: String, startDate: String, endLabel: String, endDate: String) {
        binding.layoutDateFilter.tvDateRange.text = "$startLabel - $endLabel"
        show({ getAccountReport(DateRangeParam(startDate, endDate, report)) }) { binding.rvList.adapter = adapterFor(it) }
    }
}

/** Binds an expandable row: title with amount; the details stay hidden until a tap on the title opens them. */
fun bindExpandableRow(row: AccountRowModel, title: TextView, details: View, detailList: RecyclerView) {
    title.text = "${row.title}: ${money(row.amount)}"
    title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0)
    // Collapsing on every bind keeps a recycled row from showing the details a previous row had
    // opened.
    details.visibility = View.GONE
    detailList.adapter = LineAdapter().also { it.lines = row.details }
}
