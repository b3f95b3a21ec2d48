package dynamic.school.data.model.adminmodel

/** All students with the class sections and totals. */
data class AdminStudentListModel(
    val studentColl: List<StudentColl> = emptyList(),
    val classColl: List<ClassColl> = emptyList(),
    val totalStudent: Int = 0,
    val totalNew: Int = 0,
) {
    /** One student row. */
    data class StudentColl(
        val studentId: Int = 0,
        val name: String = "",
        val className: String = "",
        val sectionName: String? = null,
        val rollNo: Int = 0,
        val gender: String = "",
        val contactNo: String = "",
    )

    /** One class section. */
    data class ClassColl(
        val classId: Int = 0,
        val sectionId: Int = 0,
        val className: String = "",
        val sectionName: String? = null,
    )
}
