/*
 * Shows marks evaluation for the exam picked in the parent fragment. selectedExam from the
 * parent's ExamEvaluationViewModel goes, with the binding, to a ResourceObserver. showEvaluation
 * writes one line per subject.
 */
package dynamic.school.ui.admin.examreportevaluation.examwise.marks

import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.MarksEvaluationModel
import dynamic.school.databinding.FragmentExamMarksBinding
import dynamic.school.ui.admin.*
import dynamic.school.ui.admin.examreportevaluation.examwise.ExamEvaluationViewModel

/** Marks tab of the exam-wise evaluation: full, highest and average marks per subject. */
class MarksEvaluationFragment : AdminFragment<FragmentExamMarksBinding>(R.layout.fragment_exam_marks) {
    private val adapter = LineAdapter()
    /**
     * Lazy, so the parent lookup waits until the fragment is attached; the parent fragment owns
     * the pick.
     */
    val viewModel by lazy { ViewModelProvider(requireParentFragment())[ExamEvaluationViewModel::class.java] }

    override fun bind() {
        binding.rvMarks.adapter = adapter
        viewModel.selectedExam.observe(viewLifecycleOwner, ResourceObserver(binding, this))
    }

    @Suppress("UNCHECKED_CAST")
    fun showEvaluation(data: Any) {
        // For example, Maths with full 100, highest 95, average 61.5 and pass 80 reads "Maths:
        // full 100, highest 95, average 61.5, pass 80%". Any non-list data fails the cast.
        adapter.lines = (data as List<MarksEvaluationModel>).map {
            "${it.subjectName}: full ${it.fullMark}, highest ${it.highestMark}, average ${it.averageMark}, pass ${it.passPercent}%"
        }
    }
}
