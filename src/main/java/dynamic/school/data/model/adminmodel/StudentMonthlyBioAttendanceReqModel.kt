package dynamic.school.data.model.adminmodel

/** Request for a class section's biometric attendance of one month. */
data class StudentMonthlyBioAttendanceReqModel(
    val classId: Int = 0,
    val sectionId: Int = 0,
    val year: Int = 0,
    val month: Int = 0,
)
