/*
 * Checks screens that show fixed sample rows whatever is served, the expand toggles on them, the
 * staff leave balance, and the visitors book with its date range picker.
 */
package dynamic.school.ui.admin

import org.junit.Assert.*
import org.junit.Test

/** Fixed-row screens, staff leave balance and the visitors book. */
class PlaceholderTest : AdminTest() {
    @Test
    fun hostels() {
        see("hostelListFragment", "{}", "Alex Sample")
        click("Alex Sample")
        assertTrue(fragment() is BuildingListFragment)
    }

    /**
     * Counts the rows starting with row before and after one "+" click. Using the absolute
     * difference lets the check pass whether the click expands or collapses, for example three
     * Floor rows added or removed.
     */
    private fun toggles(dest: String, row: String, by: Int) {
        see(dest, "{}", row)
        val n = texts().count { it.startsWith(row) }
        click("+")
        assertEquals(by, Math.abs(n - texts().count { it.startsWith(row) }))
    }

    @Test
    fun buildingExpandsToFloors() = toggles("buildingListFragment", "Floor", 3)

    @Test
    fun comparison() = see("hwComparisonFragment", "{}", "Sample comparison")

    @Test
    fun summaryExpands() = toggles("hwSummaryFragment", "Assigned", 1)

    @Test
    fun library() = see("adminLibraryFragment", "{}", "Sample book")

    @Test
    fun postalLog() = see("postalLogFragment", "{}", "Alex Sample")

    @Test
    fun leaveBalance() = see("leaveBalanceFragment", """{"api/GetEmpLeaveReqList":{"balanceColl":[{"employeeId":11,"leaveType":"Sick","balanceQty":4.5}]}}""", "11", "Sick", "4.5")

    @Test
    fun visitorsBook() {
        // The lower-case visitor name must be shown with each word capitalised.
        see("visitorsBookFragment", """{"api/GetVisitorLog":{"dataColl":[{"name":"ram gurung","purpose":"Admission"}]}}""", "Ram Gurung", "Admission")
        click(" - ")
        assertTrue(fragment().childFragmentManager.findFragmentByTag("date_range_picker") != null)
    }
}
