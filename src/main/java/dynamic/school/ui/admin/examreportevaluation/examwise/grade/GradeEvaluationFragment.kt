/*
 * Shows grade evaluation lines for the exam picked in the parent fragment. The shared selectedExam
 * goes to a ResourceObserver with the binding and this fragment. showEvaluation turns a result
 * list into one line per subject and grade.
 */
package dynamic.school.ui.admin.examreportevaluation.examwise.grade

import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.GradeEvaluationModel
import dynamic.school.databinding.FragmentGradeEvaluationBinding
import dynamic.school.ui.admin.*
import dynamic.school.ui.admin.examreportevaluation.examwise.ExamEvaluationViewModel

/** Grade tab of the exam-wise evaluation: students per grade and subject of the picked exam. */
class GradeEvaluationFragment : AdminFragment<FragmentGradeEvaluationBinding>(R.layout.fragment_grade_evaluation) {
    private val adapter = LineAdapter()
    /**
     * Lazy, because the parent fragment can only be looked up once this fragment is attached.
     */
    val viewModel by lazy { ViewModelProvider(requireParentFragment())[ExamEvaluationViewModel::class.java] }

    override fun bind() {
        binding.rvGrades.adapter = adapter
        viewModel.selectedExam.observe(viewLifecycleOwner, ResourceObserver(binding, this))
    }

    @Suppress("UNCHECKED_CAST")
    fun showEvaluation(data: Any) {
        // Anything but a list fails this cast. For example, a row for Science, grade A and 12
        // students reads "Science: grade A, 12 students".
        adapter.lines = (data as List<GradeEvaluationModel>).map { "${it.subjectName}: grade ${it.grade}, ${it.noOfStudent} students" }
    }
}
