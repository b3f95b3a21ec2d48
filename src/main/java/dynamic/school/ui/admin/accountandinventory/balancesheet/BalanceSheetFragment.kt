package dynamic.school.ui.admin.accountandinventory.balancesheet

import com.melderel.widget.a_2
import dynamic.school.data.model.adminmodel.DateRangeParam
import dynamic.school.data.model.adminmodel.account.AccountRowModel
import dynamic.school.data.remote.ApiService
import dynamic.school.ui.admin.accountandinventory.AccountReportFragment

/** Admin › Account & inventory › Balance sheet: account groups that expand to their ledgers. */
class BalanceSheetFragment : AccountReportFragment() {
    override fun dateFilterClick() = a_2(this)

    override suspend fun fetch(api: ApiService, range: DateRangeParam) = api.getBalanceSheet(range)

    override fun adapterFor(rows: List<AccountRowModel>) = BalanceSheetAdapter(rows)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
