package dynamic.school.ui.admin.accountandinventory.cashandbankbook

import com.melderel.widget.a_2
import dynamic.school.data.model.adminmodel.DateRangeParam
import dynamic.school.data.remote.ApiService
import dynamic.school.ui.admin.accountandinventory.AccountReportFragment

/** Admin › Account & inventory › Cash and bank book: balances of cash and bank ledgers. */
class CashAndBankBookFragment : AccountReportFragment() {
    override fun dateFilterClick() = a_2(this)

    override suspend fun fetch(api: ApiService, range: DateRangeParam) = api.getCashAndBankBook(range)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
