package dynamic.school.ui.student.lms.lmsdetails.quiz.quiz

import dynamic.school.data.model.studentmodel.QuizResultParam
import dynamic.school.data.model.studentmodel.StudentParam
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource
import dynamic.school.ui.student.StudentSession

/** Told when the student ends the quiz. */
fun interface QuizListener {
    fun onQuizEnd()
}

/** An LMS quiz: its questions, the posting of the score, and who ends it ([quizListener]). */
class QuizViewModel : BaseViewModel() {
    lateinit var quizListener: QuizListener

    fun getQuiz() = StudentParam(StudentSession.userId).let { p -> loadResource { apiService.getLmsQuiz(p) } }

    fun saveResult(param: QuizResultParam) = loadResource { apiService.saveLmsQuizResult(param) }
}
