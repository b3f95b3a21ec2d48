/*
 * Loads every answer status of the exam, and ResourceObserver receives the result along with this
 * fragment. showAnswerStatuses then writes the counts into the header.
 */
package dynamic.school.ui.student.onlineexam.examsummary

import android.os.Bundle
import android.view.View
import dynamic.school.data.enums.AnswerStatus
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamAnswerStatusModel
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.student.ListScreen

/** The exam's question count per status (answered, pending, skipped, reported). */
class ExamSummaryFragment : ListScreen(true) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        viewModel.loadAnswerStatuses().observe(viewLifecycleOwner, ResourceObserver(this))

    fun showAnswerStatuses(answerStatus: List<OnlineExamAnswerStatusModel>) {
        // One line per AnswerStatus value, in enum order, with zero for a status no answer has.
        // For example, four answers with three of one status and one of another give 3, 1 and 0
        // for the rest.
        binding.tvHeader.text = AnswerStatus.values().joinToString("\n") { s -> "${s.name}: ${answerStatus.count { it.status == s }}" }
    }
}
