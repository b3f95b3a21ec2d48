/*
 * Shows the trial balance through AccountReportFragment, keyed "TrialBalance". Its date filter tap
 * goes to a SharedClickListener on this fragment. The range listener delegates every
 * DateRangeCallback call to the fragment.
 */
package dynamic.school.ui.admin.accountandinventory.trialbalance

import com.melderel.widget.SharedClickListener
import dynamic.school.ui.admin.accountandinventory.AccountReportFragment
import dynamic.school.utils.DateRangeCallback

/** Admin › Account & inventory › Trial balance: ledger balances. */
class TrialBalanceFragment : AccountReportFragment("TrialBalance") {
    override fun dateFilterClick() = SharedClickListener(this)
}

/** The picked range reloads [TrialBalanceFragment]. */
class TrialBalanceDateRangeListener(fragment: TrialBalanceFragment) : DateRangeCallback by fragment
