package dynamic.school.ui.admin.accountandinventory.stockledger

import com.melderel.widget.a_2
import dynamic.school.data.model.adminmodel.DateRangeParam
import dynamic.school.data.remote.ApiService
import dynamic.school.ui.admin.accountandinventory.AccountReportFragment

/** Admin › Account & inventory › Stock ledger: stock items with their movements. */
class StockLedgerFragment : AccountReportFragment() {
    override fun dateFilterClick() = a_2(this)

    override suspend fun fetch(api: ApiService, range: DateRangeParam) = api.getStockLedger(range)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
