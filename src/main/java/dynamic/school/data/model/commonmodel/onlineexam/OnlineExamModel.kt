package dynamic.school.data.model.commonmodel.onlineexam

import java.io.Serializable

/** One online exam; [forType] is "Up-Coming" or "Passed". Serializable: passed as a nav argument. */
data class OnlineExamModel(
    val examId: Int = 0,
    val forType: String = "",
    val subjectName: String = "",
    val examTypeName: String = "",
    val examDateAD: String = "",
    val startTime: String = "",
    val duration: Int = 0,
) : Serializable
