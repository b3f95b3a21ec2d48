/*
 * Walks the exam one question at a time through index into the loaded list. go is the only place
 * that moves it, redraws the prompt and clears the answer box. Next and Skip each save the current
 * question with a status string, and they advance only after a successful reply. The palette sheet
 * reports a chosen sNo through the child fragment result API.
 */
package dynamic.school.ui.student.onlineexam.questionnaire

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.studentmodel.ExamAnswerParam
import dynamic.school.data.model.studentmodel.ExamQuestionModel
import dynamic.school.databinding.FragmentStudentQuestionnaireBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.SelectQuestionsBottomSheet
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.student.StudentScreen

/**
 * The exam's questions one at a time: save an answer or skip, both move on; "Questions" opens the
 * palette (a tap there jumps to that question) and "Finish" the summary.
 */
class QuestionnaireFragment :
    StudentScreen<FragmentStudentQuestionnaireBinding>(R.layout.fragment_student_questionnaire, true) {
    /**
     * Empty until the exam loads; until then answer returns at once and go shows No questions.
     */
    private var questions = emptyList<ExamQuestionModel>()
    /**
     * Always a position in questions, set only by go.
     */
    private var index = 0

    /** "Question n of N". */
    val currentStatus get() = "Question ${index + 1} of ${questions.size}"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnQuestions.setOnClickListener(ClickActionListener(this))
        // Next and Skip differ only in the status string sent with the typed text.
        binding.btnNext.setOnClickListener { answer("ANSWERED") }
        binding.btnSkip.setOnClickListener { answer("SKIPPED") }
        binding.btnFinish.setOnClickListener { findNavController().navigate(R.id.action_questionnaireFragment_to_examSummaryFragment) }
        // Registered on the child manager with the view lifecycle, so a result only arrives while
        // this view exists.
        childFragmentManager.setFragmentResultListener(SelectQuestionsBottomSheet.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            val at = questions.indexOfFirst { it.sNo == result.getInt("sNo") }
            // The palette reports a serial number, not a position, so it is looked up first; an
            // sNo that matches no question is ignored.
            if (at >= 0) go(at)
        }
        // Starts at the first question each time the view is created.
        show(viewModel.loadExam(arguments) { getOnlineExamQuestions(it) }) { questions = it; go(0) }
    }

    private fun go(at: Int) {
        index = at
        // For example, index 2 of 10 reads Question 3 of 10, and an empty list reads Question 1 of
        // 0 followed by No questions.
        binding.tvQuestion.text = "$currentStatus\n${questions.getOrNull(at)?.question ?: "No questions."}"
        // The box is cleared on every move, so unsaved typing is lost on a palette jump.
        binding.etAnswer.setText("")
    }

    /** Saves the current question as [status] with the typed answer, then shows the next one. */
    private fun answer(status: String) {
        // Nothing is sent while no question is loaded.
        val q = questions.getOrNull(index) ?: return
        val answer = binding.etAnswer.text.toString().trim()
        // On success it advances. On the last question, or when the save fails, it shows the
        // reply's message and stays put.
        show(viewModel.load { saveOnlineExamAnswer(ExamAnswerParam(it, q.examId, q.questionId, q.sNo, answer, status)) }) { r ->
            if (r.isSuccess && index < questions.size - 1) go(index + 1) else showMessage(r.msg)
        }
    }
}
