package dynamic.school.ui.admin.accountandinventory.cashandbankbook

import com.melderel.widget.a_2
import dynamic.school.ui.admin.accountandinventory.AccountReportFragment
import dynamic.school.utils.DateRangeCallback

/** Admin › Account & inventory › Cash and bank book: balances of cash and bank ledgers. */
class CashAndBankBookFragment : AccountReportFragment("CashAndBankBook") {
    override fun dateFilterClick() = a_2(this)
}

/** The picked range reloads [CashAndBankBookFragment]. */
class CashAndBankBookDateRangeListener(fragment: CashAndBankBookFragment) : DateRangeCallback by fragment
