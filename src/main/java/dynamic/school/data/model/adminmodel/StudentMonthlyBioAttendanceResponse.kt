package dynamic.school.data.model.adminmodel

/** Students' biometric attendance totals of one month. */
data class StudentMonthlyBioAttendanceResponse(val dataColl: List<Data> = emptyList()) {

    /** One student's month. */
    data class Data(
        val studentId: Int = 0,
        val name: String = "",
        val rollNo: Int = 0,
        val present: Int = 0,
        val absent: Int = 0,
        val leave: Int = 0,
    )
}
