package dynamic.school.ui.admin.accountandinventory.trialbalance

import dynamic.school.utils.DateRangeCallback

/** Date-range choice of TrialBalanceFragment: shown there, and the report reloads for it. */
class TrialBalanceDateRangeListener(fragment: TrialBalanceFragment) : DateRangeCallback by fragment
