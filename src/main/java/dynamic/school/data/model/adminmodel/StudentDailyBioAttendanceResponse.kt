/*
 * Holds a day's student attendance rows and derives summary counts from them. attendanceCount
 * splits the rows by gender, counts each status among all rows, boys and girls, and turns each
 * count into a whole percentage of its own group.
 */
package dynamic.school.data.model.adminmodel

import kotlin.math.roundToInt

/** Students' biometric attendance of one day. */
data class StudentDailyBioAttendanceResponse(val dataColl: List<DataColl> = emptyList()) {
    /** One student's day; [attendance] is "Present", "Absent" or "Leave", [gender] "Male"/"Female". */
    data class DataColl(
        val name: String = "", val classSec: String = "", val rollNo: Int = 0,
        val gender: String = "", val attendance: String = "", val inTime: String? = null,
    )

    /** Head counts of a set of rows; each percentage is of the matching total (all, boys or girls), rounded. */
    data class AttendanceCount(
        val total: Int, val boys: Int, val girls: Int,
        val present: Int, val presentPercentage: Int, val presentBoys: Int, val presentBoysPercentage: Int,
        val presentGirls: Int, val presentGirlsPercentage: Int,
        val absent: Int, val absentPercentage: Int, val absentBoys: Int, val absentBoysPercentage: Int,
        val absentGirls: Int, val absentGirlsPercentage: Int,
        val leave: Int, val leavePercentage: Int, val leaveBoys: Int, val leaveBoysPercentage: Int,
        val leaveGirls: Int, val leaveGirlsPercentage: Int,
    )

    companion object {
        /** Counts [rows] by status and gender (both compared ignoring case). */
        @JvmStatic
        fun attendanceCount(rows: List<DataColl>): AttendanceCount {
            // A local extension, so one call counts a status in any of the three row lists.
            fun List<DataColl>.status(s: String) = count { it.attendance.equals(s, true) }
            // An empty group gives 0 instead of dividing by zero; otherwise the value is rounded,
            // e.g. 2 of 3 is 66.67, giving 67.
            fun pct(n: Int, of: Int) = if (of == 0) 0 else (n * 100.0 / of).roundToInt()
            // Rows with another or blank gender count in the totals but in neither group, so boys
            // + girls can be less than total.
            val boys = rows.filter { it.gender.equals("male", true) }
            val girls = rows.filter { it.gender.equals("female", true) }
            // Statuses other than present, absent and leave are counted nowhere, so the three
            // counts can add up to less than total.
            val p = rows.status("present"); val pb = boys.status("present"); val pg = girls.status("present")
            val a = rows.status("absent"); val ab = boys.status("absent"); val ag = girls.status("absent")
            val l = rows.status("leave"); val lb = boys.status("leave"); val lg = girls.status("leave")
            // Example: 4 rows, 2 boys both present, 2 girls with one present and one absent:
            // present 3 of 4 is 75%, boys 100%, girls 50%, absent 1 of 4 is 25%.
            return AttendanceCount(
                rows.size, boys.size, girls.size,
                p, pct(p, rows.size), pb, pct(pb, boys.size), pg, pct(pg, girls.size),
                a, pct(a, rows.size), ab, pct(ab, boys.size), ag, pct(ag, girls.size),
                l, pct(l, rows.size), lb, pct(lb, boys.size), lg, pct(lg, girls.size),
            )
        }
    }
}
