package dynamic.school.data.model.teachermodel.homework

import java.io.Serializable

/** Marks one student's homework checked: [checkStatus] 1 done, 2 not done. */
data class HomeworkCheckParam(val homeworkId: Int = 0, val studentId: Int = 0, val checkStatus: Int = 0, val remarks: String = "")

/** A homework of one class section with its submission counts. [sectionname] is the server's spelling. */
data class HomeworkDetailsModel(
    val className: String = "", val sectionname: String = "", val subjectName: String = "", val assignDateTimeAD: String = "",
    val deadlineDateAD: String = "", val noOfStudent: Int = 0, val noOfDone: Int = 0, val noOfSubmit: Int = 0,
) : Serializable
