/*
 * Shows cash and bank balances with the base one-line-per-row adapter, since adapterFor is not
 * overridden; only the date row's listener changes, and the delegating listener forwards picked
 * ranges to the fragment.
 */
package dynamic.school.ui.admin.accountandinventory.cashandbankbook

import com.melderel.widget.SharedClickListener
import dynamic.school.ui.admin.accountandinventory.AccountReportFragment
import dynamic.school.utils.DateRangeCallback

/** Admin › Account & inventory › Cash and bank book: balances of cash and bank ledgers. */
class CashAndBankBookFragment : AccountReportFragment("CashAndBankBook") {
    override fun dateFilterClick() = SharedClickListener(this)
}

/** The picked range reloads [CashAndBankBookFragment]. */
class CashAndBankBookDateRangeListener(fragment: CashAndBankBookFragment) : DateRangeCallback by fragment
