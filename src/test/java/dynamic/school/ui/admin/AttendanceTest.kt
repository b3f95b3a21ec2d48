/*
 * Checks the student attendance screens against fixed biometric records. The day list sums each
 * class section, and clicking a section opens its counts; the monthly and call log screens show
 * their rows and filters.
 */
package dynamic.school.ui.admin

import dynamic.school.ui.admin.attendance.student.ClassWiseStudentAttendanceFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** Student biometric attendance and the call log. */
class AttendanceTest : AdminTest() {
    /**
     * Class 5 - A has three rows, one each present, absent and leave, and Class 6 - B has one
     * present row. The two rows without a name are counted but never listed.
     */
    private val day = """{"api/GetStudentDailyBioAttendance":{"dataColl":[
        {"name":"Asha Gurung","classSec":"Class 5 - A","gender":"Female","attendance":"Present"},
        {"classSec":"Class 5 - A","gender":"Male","attendance":"Absent"},
        {"name":"Sita Rai","classSec":"Class 5 - A","gender":"Female","attendance":"Leave"},
        {"classSec":"Class 6 - B","gender":"Male","attendance":"Present"}]}}"""

    @Test
    fun dayWiseOpensClassSection() {
        see("dayWiseStudentAttendanceFragment", day, "Class 5 - A: present 1/3, absent 1, leave 1", "Class 6 - B: present 1/1")
        click("Class 5 - A")
        assertEquals("Class 5 - A", (fragment() as ClassWiseStudentAttendanceFragment).getSelection().classSection)
    }

    @Test
    fun countsAndPercentagesOfOneSection() {
        see("dayWiseStudentAttendanceFragment", day, "Class 5 - A")
        click("Class 5 - A")
        assertShows("Asha Gurung: Present", "Sita Rai: Leave")
        with((fragment() as ClassWiseStudentAttendanceFragment).binding) {
            val shown = listOf(tvTotal, tvBoys, tvGirls, tvPresent, tvPresentGirls, tvAbsentBoys, tvLeave, tvLeaveBoys).map { it.text.toString() }
            // From the three Class 5 - A rows: boys 1 and girls 2. Present 1 of 3 is 33%, present
            // girls 1 of 2 is 50%, the one boy is absent so 100%, and no boy is on leave so 0%.
            assertEquals(listOf("3", "1", "2", "1(33%)", "1(50%)", "1(100%)", "1(33%)", "0(0%)"), shown)
        }
    }

    @Test
    fun monthly() = see(
        "monthlyStudentAttendanceFragment", """{"api/GetStudentMonthlyBioAttendance":{"dataColl":[{"name":"Asha Gurung","rollNo":1,"present":20,"absent":2}]}}""",
        "1. Asha Gurung: present 20, absent 2, leave 0"
    )

    @Test
    fun callLogFilters() = see("callLogFragment", "{}", "Staff", "Teachers", "Others")
}
