package dynamic.school.data.model.teachermodel

/** Request for the attendance of a class section on a date ([subjectId] 0 = class-wise). */
data class GetStudentAttReqModel(
    val classId: Int = 0,
    val sectionId: Int = 0,
    val attendanceType: Int = 3,
    val attendanceDate: String = "",
    val subjectId: Int = 0,
)
