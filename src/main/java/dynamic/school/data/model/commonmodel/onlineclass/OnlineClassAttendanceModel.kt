package dynamic.school.data.model.commonmodel.onlineclass

/** Who joined an online class and who did not. */
data class OnlineClassAttendanceModel(
    val presentColl: List<Student> = emptyList(),
    val absentColl: List<Student> = emptyList(),
) {
    /** One student. */
    data class Student(val studentId: Int = 0, val name: String = "", val rollNo: Int = 0)
}
