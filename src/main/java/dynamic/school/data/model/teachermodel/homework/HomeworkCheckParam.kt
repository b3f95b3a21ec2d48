package dynamic.school.data.model.teachermodel.homework

/** Marks one student's homework checked: [checkStatus] 1 done, 2 not done. */
data class HomeworkCheckParam(
    val homeworkId: Int = 0,
    val studentId: Int = 0,
    val checkStatus: Int = 0,
    val remarks: String = "",
)
