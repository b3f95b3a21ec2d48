/*
 * Checks attendanceCount on three female rows whose gender and status differ only in letter case.
 */
package dynamic.school.data

import dynamic.school.data.model.adminmodel.StudentDailyBioAttendanceResponse.Companion.attendanceCount
import dynamic.school.data.model.adminmodel.StudentDailyBioAttendanceResponse.DataColl
import org.junit.Assert.assertEquals
import org.junit.Test

/** The attendance counts' rules: status and gender ignore case; a group with no rows has 0 %. */
class DataRulesTest {
    @Test
    fun attendanceCountIgnoresCaseAndGivesZeroPercentOfAnEmptyGroup() {
        // Two present and one absent, all counted as girls whatever their case.
        val c = attendanceCount(listOf(DataColl(gender = "FEMALE", attendance = "present"),
            DataColl(gender = "Female", attendance = "Absent"), DataColl(gender = "female", attendance = "Present")))
        // Expected: total 3, boys 0, girls 3; present 2 of 3 is 66.7, rounded to 67; present boys
        // 0 with 0 % because the group is empty; present girls 2 at 67 %; absent 1 at 33 %; leave
        // 0 at 0 %.
        assertEquals(listOf(3, 0, 3, 2, 67, 0, 0, 2, 67, 1, 33, 0, 0), with(c) {
            listOf(total, boys, girls, present, presentPercentage, presentBoys, presentBoysPercentage,
                presentGirls, presentGirlsPercentage, absent, absentPercentage, leave, leavePercentage)
        })
    }
}
