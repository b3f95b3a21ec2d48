package dynamic.school.ui.admin.accountandinventory.ledgervoucher

import com.melderel.widget.a_2
import dynamic.school.data.model.adminmodel.DateRangeParam
import dynamic.school.data.remote.ApiService
import dynamic.school.ui.admin.accountandinventory.AccountReportFragment

/** Admin › Account & inventory › Ledger voucher: vouchers posted per ledger. */
class LedgerVoucherFragment : AccountReportFragment() {
    override fun dateFilterClick() = a_2(this)

    override suspend fun fetch(api: ApiService, range: DateRangeParam) = api.getLedgerVoucher(range)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
