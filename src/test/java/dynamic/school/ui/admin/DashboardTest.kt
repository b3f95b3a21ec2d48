/*
 * Checks the first admin dashboard: greeting, totals, attendance, birthdays, events and the amount
 * mask. It also checks how the served feature list decides which lines and cards appear, including
 * on the second dashboard reached from the greeting.
 */
package dynamic.school.ui.admin

import dynamic.school.ui.admin.dashboard.two.Dashboard2Fragment
import dynamic.school.utils.DateFormatHelper
import org.junit.Assert.*
import org.junit.Test

/** The admin dashboard pages. */
class DashboardTest : AdminTest() {
    /**
     * In the shared records, 4500 prints as "Rs. 4,500.00", and one present row out of two student
     * rows gives "present 1(50%)".
     */
    private val data = """"api/GetAdminDashboard":{"totalStudent":320,"todayCollection":4500},
        "api/GetEmpDailyBioAttendance":{"present":5,"totalEmployee":6,"dataColl":[{"name":"Sita Sharma","designation":"T","attendance":"Present"}]},
        "api/GetStudentDailyBioAttendance":{"dataColl":[{"attendance":"Present"},{"attendance":"Absent"}]}"""

    @Test
    fun overview() = see(
        "dashboard1Fragment", """{$data,"api/GetAdminDashboardFeatures":{"dataColl":[6]}}""",
        "Good ", "Students: 320", "Today: Rs. 4,500.00", "Staff present 5/6", "Sita Sharma (T): Present", "present 1(50%)"
    )

    @Test
    fun feeListNeedsFeeCollection() {
        see("dashboard1Fragment", """{$data,"api/GetAdminDashboardFeatures":{"dataColl":[2]}}""", "Students: 320")
        // With the feature list holding 2 instead of 6, no "Today:" collection line is shown.
        assertFalse(texts().any { it.startsWith("Today:") })
    }

    @Test
    fun birthdays() = see("dashboard1Fragment", """{"api/GetBirthDayList":{"employeeColl":[{"name":"Hari Bhandari"}]}}""", "Teachers", "Hari Bhandari")

    @Test
    fun events() {
        val d = DateFormatHelper.getDate(0)
        see("dashboard1Fragment", """{"api/GetSchoolEvents":[{"name":"Dashain","fromDateAD":"$d","toDateAD":"$d"},{"name":"Old","fromDateAD":"2001-01-01"}]}""", "Dashain")
        // The event dated from getDate(0) is listed, while the much older one is not.
        assertFalse(texts().contains("Old"))
    }

    @Test
    fun hideAndShowAmounts() {
        see("dashboard1Fragment", "{$data}", "Students: 320")
        // The first click masks the figures with asterisks, and the second brings the totals back.
        click("Show amount")
        assertShows("*********")
        click("Show amount")
        assertShows("Students: 320")
    }

    @Test
    fun cardsFollowFlags() {
        see("dashboard1Fragment", """{"api/GetAdminDashboardFeatures":{"dataColl":[17]}}""", "Good ")
        click("Good ")
        assertTrue(fragment() is Dashboard2Fragment)
        assertShows("Card feature16")
        // With features [17], a card labelled feature16 must show, and no card may name feature18
        // or feature0.
        assertFalse(texts().any { it.contains("feature18") || it.contains("feature0") })
    }

    @Test
    fun errorIsToasted() {
        // No record is served for the transport list, so its load fails and the toast carries 404.
        see("transportListFragment", "{}")
        assertTrue(toast()!!.contains("404"))
    }
}
