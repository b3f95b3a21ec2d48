package dynamic.school.data.model

/** One subject paper of an exam in a class's exam timetable. */
data class ExamScheduleResModel(
    val className: String = "",
    val examName: String = "",
    val subjectName: String = "",
    val examDateAD: String = "",
    val startTime: String = "",
    val endTime: String = "",
)
