package dynamic.school.data.model.commonmodel.onlineclass

/** An online class running now, with its meeting [link]. */
data class RunningClassModel(
    val onlineClassId: Int = 0,
    val subjectName: String = "",
    val teacherName: String = "",
    val link: String = "",
)
