package dynamic.school.ui.admin.examreportevaluation.examwise.marks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.exam.MarksEvaluationModel
import dynamic.school.databinding.FragmentExamMarksBinding
import dynamic.school.ui.admin.LineAdapter
import dynamic.school.ui.admin.examreportevaluation.examwise.ExamEvaluationViewModel

/** Marks tab of the exam-wise evaluation: full, highest and average marks per subject. */
class MarksEvaluationFragment : BaseFragment() {
    private lateinit var binding: FragmentExamMarksBinding
    private val adapter = LineAdapter()
    val viewModel by lazy { ViewModelProvider(requireParentFragment())[ExamEvaluationViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam_marks, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvMarks.adapter = adapter
        viewModel.selectedExam.observe(viewLifecycleOwner, ResourceObserver(binding, this))
    }

    /** Shows a loaded evaluation (the list LoadMarksEvaluation emits). */
    @Suppress("UNCHECKED_CAST")
    fun showEvaluation(data: Any) {
        adapter.lines = (data as List<MarksEvaluationModel>).map {
            "${it.subjectName}: full ${it.fullMark}, highest ${it.highestMark}, average ${it.averageMark}, pass ${it.passPercent}%"
        }
    }
}
