/*
 * Runs a quiz entirely on the device. Questions load into a RowAdapter, picked answers live in a
 * map keyed by question number, and scoring compares that map with each question's correctAnswer.
 * QuizViewModel holds this fragment as quizListener and is what the End quiz button's listener
 * receives.
 */
package dynamic.school.ui.student.lms.lmsdetails.quiz.quiz

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dynamic.school.data.model.studentmodel.QuizQuestionModel
import dynamic.school.data.model.studentmodel.StudentParam
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.student.ListScreen
import dynamic.school.ui.student.RowAdapter

/** An LMS quiz: tap a question to pick an answer; "End quiz" shows the score, "Close" leaves. */
class QuizFragment : ListScreen() {
    /**
     * Keyed by questionNo, so picking again for the same question replaces the earlier answer.
     */
    private val answers = HashMap<Int, String>()
    /**
     * Rows read the map at bind time, so redrawing is enough to show a new pick.
     */
    private val adapter = RowAdapter<QuizQuestionModel>({
        "${it.questionNo}. ${it.question}\n${answers[it.questionNo] ?: "Not answered"}"
    }) { pick(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val quiz = ViewModelProvider(this).get(QuizViewModel::class.java)
        // Set before the button is wired, so the view model has a fragment to call when the quiz
        // ends.
        quiz.quizListener = this
        binding.btnAction.use("End quiz", ClickActionListener(quiz))
        binding.btnClose.use("Close", ClickActionListener(this))
        binding.rvList.adapter = adapter
        show(viewModel.load { getLmsQuiz(StudentParam(it)) }) { adapter.submit(it) }
    }

    private fun pick(question: QuizQuestionModel) {
        // The option text itself is stored, not its index, and scoring compares that text with
        // correctAnswer.
        AlertDialog.Builder(requireContext()).setTitle(question.question).setItems(question.options.toTypedArray()) { _, which ->
            answers[question.questionNo] = question.options[which]
            // Redraws every row, since only the map changed.
            adapter.notifyDataSetChanged()
        }.show()
    }

    fun onQuizEnd() {
        // For example, five questions with three picks equal to correctAnswer give Score: 3 of 5.
        val score = adapter.items.count { answers[it.questionNo] == it.correctAnswer }
        binding.tvHeader.text = "Score: $score of ${adapter.items.size}"
    }
}

/** The quiz's state for the "End quiz" button: who ends it. */
class QuizViewModel : ViewModel() {
    /**
     * lateinit, so reading it before the fragment sets it throws.
     */
    lateinit var quizListener: QuizFragment
}
