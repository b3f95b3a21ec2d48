/*
 * Checks the IP list's validation and save, and the dues report's class filter, search and
 * discount sheet. It also checks the transport row toggle and the routes screen's launch of
 * vehicle tracking with a default socket address.
 */
package dynamic.school.ui.admin

import android.widget.TextView
import androidx.appcompat.widget.SearchView
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.ui.admin.alloworblockip.AllowOrBlockIpFragment
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** IPs, dues with the discount sheet, transport. */
class MiscTest : AdminTest() {
    /**
     * There are two class 5 records and one class 6 record. Only the first has a dues amount,
     * printed as "Rs. 4,500.00".
     */
    private val dues = """{"api/GetStudentDuesList":{"dataColl":[{"name":"Asha Gurung","className":"5","rollNo":1,"duesAmt":4500},
        {"name":"Bikash Thapa","className":"5"},{"name":"Nabin KC","className":"6"}]}}"""

    @Test
    fun addIpIsValidated() {
        see("allowedOrBlockedIpListFragment", """{"api/GetIpAddressList":[{"ipAddress":"10.0.0.1","isAllowed":false}],
            "writes":{"api/SaveIpAddress":{"to":"api/GetIpAddressList","reply":{"isSuccess":true,"msg":"Saved"}}}}""", "10.0.0.1: Blocked")
        click("Add IP")
        val b = (fragment() as AllowOrBlockIpFragment).binding
        // The first value has an octet above 255 and the second has only three parts; both must
        // give the same field error.
        for (bad in listOf("10.0.0.300", "1.2.3")) {
            b.etIpAddress.setText(bad)
            click("Save")
            assertEquals("Enter a valid IP address", b.tilIpAddress.error)
        }
        b.etIpAddress.setText("10.0.0.7")
        click("Save")
        // The writes entry sends api/SaveIpAddress on to api/GetIpAddressList, so the new address
        // appears in the list as Allowed and the reply msg is toasted.
        assertShows("10.0.0.7: Allowed")
        assertEquals("Saved", toast())
    }

    @Test
    fun duesOfClassAndSearch() {
        see("dueReportFragment", dues, "1. Asha Gurung", "Rs. 4,500.00", "Bikash Thapa")
        // Only class 5 rows show at first, so the class 6 record is left out.
        assertFalse(texts().any { it.contains("Nabin") })
        // The query is in capitals while the record's name is not, and the non-matching class 5
        // row must drop out.
        find<SearchView>(R.id.search_view).setQuery("ASHA", false)
        assertFalse(texts().any { it.contains("Bikash") })
    }

    @Test
    fun discountSheetOpensAndCloses() {
        see("dueReportFragment", dues, "Asha Gurung")
        click("Asha Gurung")
        // The discount sheet is a dialog, so its text and Close button are reached through the
        // latest dialog's window.
        val sheet = ShadowDialog.getLatestDialog()
        assertShows("Dues Rs. 4,500.00", view = sheet.window!!.decorView)
        click("Close", sheet.window!!.decorView)
        assertFalse(sheet.isShowing)
    }

    private val buses = """{"api/GetTransportList":[{"vehicleNo":"Lu 1 Kha 2345","routeName":"Butwal - Devdaha","driverName":"Dipak Oli"}]}"""

    @Test
    fun transportRowToggles() {
        see("transportListFragment", buses, "Lu 1 Kha 2345 · Butwal - Devdaha")
        val name = find<TextView>(R.id.tv_name)
        click("Lu 1 Kha")
        assertTrue(name.isSelected)
    }

    @Test
    fun trackAllVehicles() {
        see("transportRoutesFragment", buses, "Butwal - Devdaha: Lu 1 Kha 2345, driver Dipak Oli")
        System.clearProperty("school.wsUrl")
        click("Track all vehicles")
        val intent = shadowOf(activity).nextStartedActivity
        assertTrue(intent.getStringExtra("ws_url_")!!.startsWith("wss://"))
        assertEquals("com.elmenix.ridegps.MultipleVechicleViewActivity", intent.component!!.className)
        assertEquals(1, intent.getIntExtra("user_id_", 0))
    }
}
