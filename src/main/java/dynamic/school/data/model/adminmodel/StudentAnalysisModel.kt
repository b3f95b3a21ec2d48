package dynamic.school.data.model.adminmodel

/** Number of students of one class, shift and gender. */
data class StudentAnalysisModel(
    val classX: String = "",
    val shift: String = "",
    val gender: String = "",
    val noOfStudent: Int = 0,
)
