/*
 * Gson target for the absentee reports, which group absent students under their class section.
 */
package dynamic.school.data.model.teachermodel.absentee

/** Absent students of one class section (or subject). */
data class AbsenteeModel(
    val className: String = "", val sectionName: String = "", val subjectName: String = "",
    val noOfStudent: Int = 0, val studentColl: List<Student> = emptyList(),
) {
    /**
     * An absent student, with name and roll number.
     */
    data class Student(val name: String = "", val rollNo: Int = 0)
}
