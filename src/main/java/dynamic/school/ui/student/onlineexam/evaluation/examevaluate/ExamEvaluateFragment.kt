package dynamic.school.ui.student.onlineexam.evaluation.examevaluate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.studentmodel.ExamEvaluationModel
import dynamic.school.databinding.FragmentStudentInfoBinding
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.student.onlineexam.ExamViewModel

/** The exam's result (questions, correct, wrong, marks); "View answers" opens the answer evaluation. */
class ExamEvaluateFragment : BaseFragment() {
    lateinit var binding: FragmentStudentInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_info, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity()).get(ExamViewModel::class.java)
        binding.btnAction.visibility = View.VISIBLE
        binding.btnAction.setText(R.string.std_view_answers)
        binding.btnAction.setOnClickListener(ClickActionListener(this))
        showProgressDialog()
        viewModel.getEvaluation(viewModel.examParam(arguments)).observe(viewLifecycleOwner, ResourceObserver(this) { list: List<ExamEvaluationModel> ->
            binding.tvDetails.text = list.firstOrNull()?.run {
                getString(R.string.std_evaluation_text, totalQuestions, correct, wrong, obtainedMark, fullMark, result)
            } ?: getString(R.string.std_no_result)
        })
    }
}
