package dynamic.school.ui.admin.examreport.pastexams.marks

import com.melderel.widget.a_2
import dynamic.school.ui.admin.AdminListFragment

/** Past-exams tab of the exam report: the exams held; a tap opens their exam-wise evaluation (a_2 case 19). */
class PastExamMarksFragment : AdminListFragment() {
    override fun bind() {
        super.bind()
        val toEvaluation = a_2(this)
        action("Exam-wise evaluation", toEvaluation)
        lines.onClick = { toEvaluation.onClick(binding.root) }
        show({ getExamConfiguration() }) { c -> lines.lines = c.examTypeColl.map { it.name } }
    }
}
