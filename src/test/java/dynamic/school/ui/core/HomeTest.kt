/*
 * Drives the admin and student home screens through ScreenTest helpers: signing in as a test
 * group, clicking by visible text and reading the current destination with at(). The dashboard and
 * fee tests first pass canned replies to serve, then wait with settle until the screen shows them.
 */
package dynamic.school.ui.core

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import dynamic.school.ScreenTest
import dynamic.school.ui.admin.dashboard.one.Dashboard1Fragment
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The admin menu and licence dates, dashboard amounts, the student home and paying fees online. */
class HomeTest : ScreenTest() {
    @Test
    fun adminCardsCollapseAndOpenScreens() {
        login("admin")
        // The licence renewal dates are shown on the admin home straight after login.
        assertShows("Last Renewal Date", "01-Jan-2020", "upcoming Renewal Date", "01-Jan-2022")
        click("Fees, accounts")
        // One click on the card header hides its entries; the second click brings them back before
        // Due report is clicked.
        assertFalse(texts().contains("Due report"))
        click("Fees, accounts")
        click("Due report")
        assertEquals("dueReportFragment", at())
    }

    @Test
    fun dashboardAmountsAreMaskedAndShownAgain() {
        serve("""{"api/GetAdminDashboard":{"totalStudent":420}}""")
        val b = (open("admin", "dashboard1Fragment") as Dashboard1Fragment).binding
        // Waits for the dashboard reply before toggling, so the masked text replaces a loaded
        // amount.
        settle { b.tvSummaryFirst.text == "Students: 420" }
        b.btnToggleAmount.performClick()
        // Masking replaces each amount with the same fixed run of asterisks, whatever its length.
        assertEquals(listOf("*********", "*********"), listOf(b.tvSummaryFirst, b.tvSummaryFifth).map { "${it.text}" })
        b.btnToggleAmount.performClick()
        // A second toggle restores the formatted text.
        assertEquals("Students: 420", "${b.tvSummaryFirst.text}")
    }

    @Test
    fun studentTilesAndShortcuts() {
        login("student")
        for ((text, dest) in listOf("Fee details" to "feeDetailsFragment", "My profile" to "studentProfile",
                "Notifications" to "notificationsFragment", "Switch student" to "switchUserFragment")) {
            click(text)
            assertEquals(dest, at())
            // Each round pops back to the home, so the next tile is clicked from there.
            activity.navController.popBackStack()
            settle()
        }
    }

    @Test
    fun feesArePaidOnlineThroughTheCheckout() {
        serve("""{"api/GetFeeDetails":{"monthlySummaryColl":[{"duesAmt":2500}]}}""")
        open("student", "feeDetailsFragment")
        click("Pay fees online")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dues are printed as a Double, so a reply of 2500 shows as 2500.0.
        assertEquals("School fee dues: Rs. 2500.0", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        // Confirming reaches the payment step, which fails and toasts that online payment is not
        // available.
        assertEquals("Payment failed: Online payment is not available", ShadowToast.getTextOfLatestToast())
    }
}
