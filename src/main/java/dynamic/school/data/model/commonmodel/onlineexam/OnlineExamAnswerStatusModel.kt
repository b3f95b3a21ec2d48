package dynamic.school.data.model.commonmodel.onlineexam

import dynamic.school.data.enums.AnswerStatus

/** One question of an online exam and its answer state. */
data class OnlineExamAnswerStatusModel(
    val questionId: Int = 0,
    val sNo: Int = 0,
    val status: AnswerStatus = AnswerStatus.PENDING,
)
