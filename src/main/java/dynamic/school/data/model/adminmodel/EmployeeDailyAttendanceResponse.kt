package dynamic.school.data.model.adminmodel

/** Employees' biometric attendance of one day: totals and rows. */
data class EmployeeDailyAttendanceResponse(
    val totalEmployee: Int = 0,
    val present: Int = 0,
    val absent: Int = 0,
    val leave: Int = 0,
    val dataColl: List<DataColl> = emptyList(),
) {
    /** One employee's day. */
    data class DataColl(
        val name: String = "",
        val designation: String = "",
        val inTime: String? = null,
        val outTime: String? = null,
        val attendance: String = "",
    )
}
