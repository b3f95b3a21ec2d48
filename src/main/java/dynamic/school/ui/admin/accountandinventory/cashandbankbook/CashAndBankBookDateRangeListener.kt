package dynamic.school.ui.admin.accountandinventory.cashandbankbook

import dynamic.school.utils.DateRangeCallback

/** Date-range choice of CashAndBankBookFragment: shown there, and the report reloads for it. */
class CashAndBankBookDateRangeListener(fragment: CashAndBankBookFragment) : DateRangeCallback by fragment
