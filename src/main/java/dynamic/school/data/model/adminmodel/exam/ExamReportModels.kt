package dynamic.school.data.model.adminmodel.exam

/** Students of one subject who got one grade in an exam. */
data class GradeEvaluationModel(val subjectName: String = "", val grade: String = "", val noOfStudent: Int = 0)

/** Marks of one subject in an exam. */
data class MarksEvaluationModel(
    val subjectName: String = "",
    val fullMark: Double = 0.0,
    val highestMark: Double = 0.0,
    val averageMark: Double = 0.0,
    val passPercent: Double = 0.0,
)

/** Request for the toppers of an exam; [type] is "class", "section" or "subject". */
data class TopperParam(val examTypeId: Int = 0, val type: String = "class")

/** One topper of an exam. */
data class TopperModel(
    val examTypeId: Int = 0,
    val type: String = "",
    val rank: Int = 0,
    val name: String = "",
    val className: String = "",
    val subjectName: String = "",
    val percentage: Double = 0.0,
)
