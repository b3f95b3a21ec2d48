package dynamic.school.ui.admin

import org.junit.Assert.*
import org.junit.Test

/** A12-A17, A21, A22: fixed-row screens, staff leave balance and the visitors book. */
class PlaceholderTest : AdminTest() {
    @Test
    fun a12Hostels() {
        see("hostelListFragment", "{}", "Alex Sample")
        click("Alex Sample")
        assertTrue(fragment() is BuildingListFragment)
    }

    private fun toggles(dest: String, row: String, by: Int) {
        see(dest, "{}", row)
        val n = texts().count { it.startsWith(row) }
        click("+")
        assertEquals(by, Math.abs(n - texts().count { it.startsWith(row) }))
    }

    @Test
    fun a13BuildingExpandsToFloors() = toggles("buildingListFragment", "Floor", 3)

    @Test
    fun a14Comparison() = see("hwComparisonFragment", "{}", "Sample comparison")

    @Test
    fun a15SummaryExpands() = toggles("hwSummaryFragment", "Assigned", 1)

    @Test
    fun a16Library() = see("adminLibraryFragment", "{}", "Sample book")

    @Test
    fun a17PostalLog() = see("postalLogFragment", "{}", "Alex Sample")

    @Test
    fun a21LeaveBalance() = see("leaveBalanceFragment", """{"api/GetEmpLeaveReqList":{"balanceColl":[{"employeeId":11,"leaveType":"Sick","balanceQty":4.5}]}}""", "11", "Sick", "4.5")

    @Test
    fun a22VisitorsBook() {
        see("visitorsBookFragment", """{"api/GetVisitorLog":{"dataColl":[{"name":"ram gurung","purpose":"Admission"}]}}""", "Ram Gurung", "Admission")
        click(" - ")
        assertTrue(fragment().childFragmentManager.findFragmentByTag("date_range_picker") != null)
    }
}
