/*
 * Every request goes through loadResource with apiService and the student id from the companion's
 * userId, which prefers switchedUserId over the logged-in user's id. loadExam keeps the exam model
 * from the first bundle that carries one and reuses its examId on later calls without it.
 * loadAnswerStatuses publishes the statuses to answerStatusList on the main thread and also
 * returns them.
 */
package dynamic.school.ui.student

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import dynamic.school.base.UserSession
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamAnswerStatusModel
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamModel
import dynamic.school.data.model.studentmodel.ExamParam
import dynamic.school.data.model.studentmodel.NotificationParam
import dynamic.school.data.remote.ApiService
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The student screens' server calls for the student shown ([userId]); the online exam's screens
 * share one (activity scope) that keeps the exam and its question statuses.
 */
class StudentViewModel : BaseViewModel() {
    /** The notification page the next [loadMoreNotifications] asks for. */
    var notificationPage = 1
    private var exam: OnlineExamModel? = null
    val answerStatusList = MutableLiveData<List<OnlineExamAnswerStatusModel>>()

    /** Runs [call] with the shown student's id. */
    fun <T> load(call: suspend ApiService.(Int) -> T) = userId.let { id -> loadResource { apiService.call(id) } }

    /** Runs [call] for the exam of [args] ("examModel", kept for the next screens) or the kept one. */
    @Suppress("DEPRECATION")
    fun <T> loadExam(args: Bundle?, call: suspend ApiService.(ExamParam) -> T) =
        (args?.get("examModel") as OnlineExamModel?).let { if (it != null) exam = it; ExamParam(userId, exam?.examId) }
            .let { p -> loadResource { apiService.call(p) } }

    /**
     * Sends the current notificationPage without changing it, so calling again asks for the same
     * page until the caller raises the counter.
     */
    fun loadMoreNotifications() = notificationPage.let { page -> load { getStudentNotifications(NotificationParam(it, page)) } }

    /** Loads the statuses; [answerStatusList] holds them before the SUCCESS is emitted. */
    fun loadAnswerStatuses() = loadResource {
        // LiveData.value may only be set on the main thread, hence the switch before storing the
        // list.
        apiService.getOnlineExamAnswerStatus().also { withContext(Dispatchers.Main) { answerStatusList.value = it } }
    }

    companion object {
        /** The linked student picked on the switch-user screen (0: none). */
        var switchedUserId = 0
        /**
         * For example, switchedUserId 0 with login userId 17 gives 17, switchedUserId 5 gives 5,
         * and no login with no switch gives 0.
         */
        val userId get() = if (switchedUserId != 0) switchedUserId else UserSession.loginResponse?.userId ?: 0
    }
}
