package dynamic.school.ui.admin.accountandinventory.balancesheet

import dynamic.school.utils.DateRangeCallback

/** Date-range choice of BalanceSheetFragment: shown there, and the report reloads for it. */
class BalanceSheetDateRangeListener(fragment: BalanceSheetFragment) : DateRangeCallback by fragment
