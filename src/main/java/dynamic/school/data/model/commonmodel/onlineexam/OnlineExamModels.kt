package dynamic.school.data.model.commonmodel.onlineexam

import dynamic.school.data.enums.AnswerStatus
import java.io.Serializable

/** One question of an online exam and its answer state. */
data class OnlineExamAnswerStatusModel(val questionId: Int = 0, val sNo: Int = 0, val status: AnswerStatus = AnswerStatus.PENDING)

/** One online exam; [forType] is "Up-Coming" or "Passed". Serializable: passed as a nav argument. */
data class OnlineExamModel(
    val examId: Int = 0, val forType: String = "", val subjectName: String = "", val examTypeName: String = "",
    val examDateAD: String = "", val startTime: String = "", val duration: Int = 0,
) : Serializable

/** Answer to starting an online exam. */
data class StartOnlineExamResponseModel(val isSuccess: Boolean = false, val responseMSG: String? = null)
