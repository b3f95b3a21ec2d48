/*
 * Shows the exam's result record from loadExam as one text block of correct, wrong, marks and
 * result. The action button's listener receives this fragment.
 */
package dynamic.school.ui.student.onlineexam.evaluation.examevaluate

import android.os.Bundle
import android.view.View
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.student.ListScreen

/** The exam's result; "View answers" opens the answer evaluation. */
class ExamEvaluateFragment : ListScreen(true) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnAction.use("View answers", ClickActionListener(this))
        showFirst(viewModel.loadExam(arguments) { getOnlineExamEvaluation(it) }) {
            "Correct: $correct\nWrong: $wrong\nMarks: $obtainedMark of $fullMark\nResult: $result"
        }
    }
}
