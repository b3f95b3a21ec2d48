/*
 * Shows the stock ledger through AccountReportFragment, keyed "StockLedger". Its date filter tap
 * goes to a SharedClickListener on this fragment. The range listener delegates every
 * DateRangeCallback call to the fragment.
 */
package dynamic.school.ui.admin.accountandinventory.stockledger

import com.melderel.widget.SharedClickListener
import dynamic.school.ui.admin.accountandinventory.AccountReportFragment
import dynamic.school.utils.DateRangeCallback

/** Admin › Account & inventory › Stock ledger: stock items with their movements. */
class StockLedgerFragment : AccountReportFragment("StockLedger") {
    override fun dateFilterClick() = SharedClickListener(this)
}

/** The picked range reloads [StockLedgerFragment]. */
class StockLedgerDateRangeListener(fragment: StockLedgerFragment) : DateRangeCallback by fragment
