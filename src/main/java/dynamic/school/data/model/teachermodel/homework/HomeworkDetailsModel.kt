package dynamic.school.data.model.teachermodel.homework

import java.io.Serializable

/** A homework of one class section with its submission counts. [sectionname] is the server's spelling. */
data class HomeworkDetailsModel(
    val homeworkId: Int = 0,
    val className: String = "",
    val sectionname: String = "",
    val subjectName: String = "",
    val assignDateTimeAD: String = "",
    val deadlineDateAD: String = "",
    val noOfStudent: Int = 0,
    val noOfDone: Int = 0,
    val noOfSubmit: Int = 0,
) : Serializable
