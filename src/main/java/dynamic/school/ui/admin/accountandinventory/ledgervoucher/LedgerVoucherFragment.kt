package dynamic.school.ui.admin.accountandinventory.ledgervoucher

import com.melderel.widget.a_2
import dynamic.school.ui.admin.accountandinventory.AccountReportFragment
import dynamic.school.utils.DateRangeCallback

/** Admin › Account & inventory › Ledger voucher: vouchers posted per ledger. */
class LedgerVoucherFragment : AccountReportFragment("LedgerVoucher") {
    override fun dateFilterClick() = a_2(this)
}

/** The picked range reloads [LedgerVoucherFragment]. */
class LedgerVoucherDateRangeListener(fragment: LedgerVoucherFragment) : DateRangeCallback by fragment
