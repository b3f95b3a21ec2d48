package dynamic.school.data.model.teachermodel

/** A student's saved attendance: [attendance] 1 present, 2 absent. */
data class StudentAttFetchResModel(
    val studentId: Int = 0,
    val attendance: Int = 0,
    val lateMin: Int = 0,
    val remarks: String = "",
)
