package dynamic.school.ui.common.onlineexamdetails

import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource
import dynamic.school.ui.common.loadValue

/** Online exams of the signed-in student and the answer states of the running exam. */
class OnlineExamViewModel : BaseViewModel() {
    fun getOnlineExams() = loadResource { apiService.getOnlineExamList() }

    /** The bare list for the pages (empty when the load fails). */
    fun getOnlineExamList() = loadValue(emptyList()) { apiService.getOnlineExamList() }

    fun getAnswerStatusList() = loadValue(emptyList()) { apiService.getOnlineExamAnswerStatus() }
}
