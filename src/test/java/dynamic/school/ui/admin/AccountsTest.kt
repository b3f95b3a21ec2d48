package dynamic.school.ui.admin

import dynamic.school.utils.DateFormatHelper
import org.junit.Assert.*
import org.junit.Test

/** A23-A29: account and inventory reports, their range picker and expandable rows. */
class AccountsTest : AdminTest() {
    private fun report(dest: String, report: String, expand: Boolean = false) {
        see(dest, """{"api/GetAccountReport":[{"report":"$report","title":"Cash","amount":85000,"details":["In: 600"]},{"report":"x","title":"Other"}]}""", "Cash: Rs. 85,000.00")
        assertFalse(texts().any { it.startsWith("Other") || expand && it.contains("In: 600") })
        if (expand) click("Cash: Rs.")
        assertShows("In: 600")
        click(DateFormatHelper.getDate(0))
        assertNotNull(fragment().childFragmentManager.findFragmentByTag("date_range_picker"))
    }

    @Test fun a23BalanceSheet() = report("balanceSheetFragment", "BalanceSheet", true)
    @Test fun a24CashAndBankBook() = report("cashAndBankBookFragment", "CashAndBankBook")
    @Test fun a25DayBook() = report("dayBookFragment", "DayBook", true)
    @Test fun a26LedgerVoucher() = report("ledgerVoucherFragment", "LedgerVoucher")
    @Test fun a27ProfitAndLoss() = report("profitAndLossFragment", "ProfitAndLoss", true)
    @Test fun a28StockLedger() = report("stockLedgerFragment", "StockLedger")
    @Test fun a29TrialBalance() = report("trialBalanceFragment", "TrialBalance")
}
