package dynamic.school.ui.student.onlineexam

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamAnswerStatusModel
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamModel
import dynamic.school.data.model.studentmodel.ExamAnswerParam
import dynamic.school.data.model.studentmodel.ExamParam
import dynamic.school.data.model.studentmodel.StartOnlineExamParam
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource
import dynamic.school.ui.student.StudentSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The student's online exam, shared by its screens (activity scope): starting it after the face
 * check, its questions and answers, the question statuses, submission and results.
 */
class ExamViewModel : BaseViewModel() {
    /** The exam the screens are about, kept from the last "examModel" argument. */
    var exam: OnlineExamModel? = null

    /** The question statuses as last loaded by [loadAnswerStatuses]. */
    val answerStatusList = MutableLiveData<List<OnlineExamAnswerStatusModel>>()

    /** Keeps the exam of [args] when they hold one, and names the kept exam. */
    @Suppress("DEPRECATION")
    fun examParam(args: Bundle?): ExamParam {
        (args?.get("examModel") as OnlineExamModel?)?.let { exam = it }
        return ExamParam(StudentSession.userId, exam?.examId)
    }

    fun startExam(photo: String) = StartOnlineExamParam(StudentSession.userId, exam?.examId ?: 0, photo)
        .let { p -> loadResource { apiService.startOnlineExam(p) } }

    fun getQuestions(param: ExamParam) = loadResource { apiService.getOnlineExamQuestions(param) }

    fun saveAnswer(param: ExamAnswerParam) = loadResource { apiService.saveOnlineExamAnswer(param) }

    /** Loads the statuses; [answerStatusList] holds them before the SUCCESS is emitted. */
    fun loadAnswerStatuses() = loadResource {
        apiService.getOnlineExamAnswerStatus().also { withContext(Dispatchers.Main) { answerStatusList.value = it } }
    }

    fun submitExam(param: ExamParam) = loadResource { apiService.submitOnlineExam(param) }

    fun getEvaluation(param: ExamParam) = loadResource { apiService.getOnlineExamEvaluation(param) }

    fun getAnswerEvaluation(param: ExamParam) = loadResource { apiService.getOnlineExamAnswerEvaluation(param) }
}
