/*
 * Shows the ledger voucher report through AccountReportFragment, keyed "LedgerVoucher". The date
 * filter's tap goes to a SharedClickListener built on this fragment. The range listener passes
 * every DateRangeCallback call to the fragment by delegation.
 */
package dynamic.school.ui.admin.accountandinventory.ledgervoucher

import com.melderel.widget.SharedClickListener
import dynamic.school.ui.admin.accountandinventory.AccountReportFragment
import dynamic.school.utils.DateRangeCallback

/** Admin › Account & inventory › Ledger voucher: vouchers posted per ledger. */
class LedgerVoucherFragment : AccountReportFragment("LedgerVoucher") {
    override fun dateFilterClick() = SharedClickListener(this)
}

/** The picked range reloads [LedgerVoucherFragment]. */
class LedgerVoucherDateRangeListener(fragment: LedgerVoucherFragment) : DateRangeCallback by fragment
