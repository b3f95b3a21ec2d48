package dynamic.school.ui.admin.accountandinventory.dayBook

import com.melderel.widget.a_2
import dynamic.school.data.model.adminmodel.DateRangeParam
import dynamic.school.data.model.adminmodel.account.AccountRowModel
import dynamic.school.data.remote.ApiService
import dynamic.school.ui.admin.accountandinventory.AccountReportFragment

/** Admin › Account & inventory › Day book: the period's vouchers, each expandable to its entries. */
class DayBookFragment : AccountReportFragment() {
    override fun dateFilterClick() = a_2(this)

    override suspend fun fetch(api: ApiService, range: DateRangeParam) = api.getDayBook(range)

    override fun adapterFor(rows: List<AccountRowModel>) = DayBookAdapter(rows)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
