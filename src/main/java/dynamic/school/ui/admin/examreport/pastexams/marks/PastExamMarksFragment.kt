/*
 * Lists exam names from the exam configuration. The action button and every row tap go to the same
 * SharedClickListener, so any row leads to the same place as the button.
 */
package dynamic.school.ui.admin.examreport.pastexams.marks

import com.melderel.widget.SharedClickListener
import dynamic.school.ui.admin.AdminListFragment

/** Past-exams tab of the exam report: the exams held; a tap opens their exam-wise evaluation. */
class PastExamMarksFragment : AdminListFragment() {
    override fun bind() {
        super.bind()
        val toEvaluation = SharedClickListener(this)
        action("Exam-wise evaluation", toEvaluation)
        lines.onClick = { toEvaluation.onClick(binding.root) }
        show({ getExamConfiguration() }) { c -> lines.lines = c.examTypeColl.map { it.name } }
    }
}
