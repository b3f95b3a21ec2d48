/*
 * Loads the answer evaluation for the exam in the arguments and shows one text row per answer. It
 * passes true to ListScreen, as the other exam screens do.
 */
package dynamic.school.ui.student.onlineexam.evaluation.answerevaluate

import android.os.Bundle
import android.view.View
import dynamic.school.ui.student.ListScreen

/** Each answer of the exam with the correct answer and the mark it got. */
class AnswerEvaluateFragment : ListScreen(true) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        rows(viewModel.loadExam(arguments) { getOnlineExamAnswerEvaluation(it) }, {
            "${it.sNo}. ${it.question}\nYour answer: ${it.answer}\nCorrect answer: ${it.correctAnswer}\nMark: ${it.mark}"
        })
}
