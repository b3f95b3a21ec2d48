package dynamic.school.ui.admin.accountandinventory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.DateRangeParam
import dynamic.school.data.model.adminmodel.account.AccountRowModel
import dynamic.school.data.remote.ApiService
import dynamic.school.databinding.FragmentAdminReportBinding
import dynamic.school.ui.admin.LineAdapter
import dynamic.school.ui.admin.money
import dynamic.school.utils.DateFormatHelper
import dynamic.school.utils.DateRangeCallback

/**
 * An account or inventory report over a date range (the last 30 days at first); tapping the range
 * opens the range picker, whose choice reloads the report.
 */
abstract class AccountReportFragment : BaseFragment(), DateRangeCallback {
    lateinit var binding: FragmentAdminReportBinding

    /** The click on the date range that opens the picker. */
    protected abstract fun dateFilterClick(): View.OnClickListener

    /** Loads the report's rows for [range]. */
    protected abstract suspend fun fetch(api: ApiService, range: DateRangeParam): List<AccountRowModel>

    /** The adapter that shows [rows]: by default one line per row with its details below. */
    protected open fun adapterFor(rows: List<AccountRowModel>): RecyclerView.Adapter<*> = LineAdapter().also { a ->
        a.lines = rows.map { r -> "${r.title}: ${money(r.amount)}" + r.details.joinToString("") { "\n  $it" } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_report, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.layoutDateFilter.root.setOnClickListener(dateFilterClick())
        val from = DateFormatHelper.getDate(-30)
        val to = DateFormatHelper.getDate(0)
        onDateRangeSelected(from, from, to, to)
    }

    override fun onDateRangeSelected(startLabel: String, startDate: String, endLabel: String, endDate: String) {
        binding.layoutDateFilter.tvDateRange.text = "$startLabel - $endLabel"
        val range = DateRangeParam(startDate, endDate)
        ViewModelProvider(this)[AccountViewModel::class.java].load { fetch(it, range) }
            .observe(viewLifecycleOwner, ResourceObserver(this) { rows: List<AccountRowModel> ->
                binding.rvList.adapter = adapterFor(rows)
            })
    }
}

/** Binds an expandable report row: title with amount, detail lines hidden until the title is tapped. */
internal fun bindExpandableRow(row: AccountRowModel, title: TextView, details: View, detailList: RecyclerView) {
    title.text = "${row.title}: ${money(row.amount)}"
    title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0)
    details.visibility = View.GONE
    detailList.adapter = LineAdapter().also { it.lines = row.details }
}
