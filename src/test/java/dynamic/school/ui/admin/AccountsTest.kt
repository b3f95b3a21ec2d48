/*
 * Runs one shared check over seven account and inventory report screens, each fed the same two
 * server records.
 */
package dynamic.school.ui.admin

import dynamic.school.utils.DateFormatHelper
import org.junit.Assert.*
import org.junit.Test

/** Account and inventory reports, their range picker and expandable rows. */
class AccountsTest : AdminTest() {
    private fun report(dest: String, report: String, expand: Boolean = false) {
        // Only the record whose report matches is expected to show, with its amount as "Rs.
        // 85,000.00".
        see(dest, """{"api/GetAccountReport":[{"report":"$report","title":"Cash","amount":85000,"details":["In: 600"]},{"report":"x","title":"Other"}]}""", "Cash: Rs. 85,000.00")
        // The "x" record never shows; for expandable reports, the details stay hidden until the
        // row is clicked.
        assertFalse(texts().any { it.startsWith("Other") || expand && it.contains("In: 600") })
        if (expand) click("Cash: Rs.")
        // Reports that do not expand must show their details at once.
        assertShows("In: 600")
        // The range control shows today's date, and tapping it opens the picker under
        // DialogHelper's tag.
        click(DateFormatHelper.getDate(0))
        assertNotNull(fragment().childFragmentManager.findFragmentByTag("date_range_picker"))
    }

    /**
     * true marks the reports whose rows start collapsed.
     */
    @Test fun balanceSheet() = report("balanceSheetFragment", "BalanceSheet", true)
    @Test fun cashAndBankBook() = report("cashAndBankBookFragment", "CashAndBankBook")
    @Test fun dayBook() = report("dayBookFragment", "DayBook", true)
    @Test fun ledgerVoucher() = report("ledgerVoucherFragment", "LedgerVoucher")
    @Test fun profitAndLoss() = report("profitAndLossFragment", "ProfitAndLoss", true)
    @Test fun stockLedger() = report("stockLedgerFragment", "StockLedger")
    @Test fun trialBalance() = report("trialBalanceFragment", "TrialBalance")
}
