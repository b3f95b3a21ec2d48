package dynamic.school.data.model.teachermodel

/** A student of a class section with the attendance being taken ([attendance] 1 present, 2 absent). */
data class StudentListResModel(
    val studentId: Int = 0,
    val name: String = "",
    val rollNo: Int = 0,
    var attendance: Int = 0,
    var lateMin: Int = 0,
    var remarks: String = "",
)
