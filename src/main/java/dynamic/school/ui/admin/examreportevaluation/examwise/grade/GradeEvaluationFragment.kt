package dynamic.school.ui.admin.examreportevaluation.examwise.grade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.exam.GradeEvaluationModel
import dynamic.school.databinding.FragmentGradeEvaluationBinding
import dynamic.school.ui.admin.LineAdapter
import dynamic.school.ui.admin.examreportevaluation.examwise.ExamEvaluationViewModel

/** Grade tab of the exam-wise evaluation: students per grade and subject of the picked exam. */
class GradeEvaluationFragment : BaseFragment() {
    private lateinit var binding: FragmentGradeEvaluationBinding
    private val adapter = LineAdapter()
    val viewModel by lazy { ViewModelProvider(requireParentFragment())[ExamEvaluationViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_grade_evaluation, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvGrades.adapter = adapter
        viewModel.selectedExam.observe(viewLifecycleOwner, ResourceObserver(binding, this))
    }

    /** Shows a loaded evaluation (the list LoadGradeEvaluation emits). */
    @Suppress("UNCHECKED_CAST")
    fun showEvaluation(data: Any) {
        adapter.lines = (data as List<GradeEvaluationModel>).map { "${it.subjectName}: grade ${it.grade}, ${it.noOfStudent} students" }
    }
}
