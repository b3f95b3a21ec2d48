package dynamic.school.ui.student.onlineexam.examsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.elmenix.ridegps.ResourceObserver as ResultObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.enums.AnswerStatus
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamAnswerStatusModel
import dynamic.school.databinding.FragmentStudentInfoBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.student.onlineexam.ExamViewModel

/** Before submitting: the number of answered, pending, skipped and reported questions; "Submit" ends the exam. */
class ExamSummaryFragment : BaseFragment() {
    lateinit var binding: FragmentStudentInfoBinding
    lateinit var viewModel: ExamViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_info, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(requireActivity()).get(ExamViewModel::class.java)
        val param = viewModel.examParam(arguments)
        binding.btnAction.visibility = View.VISIBLE
        binding.btnAction.setText(R.string.std_submit_exam)
        binding.btnAction.setOnClickListener {
            showProgressDialog()
            viewModel.submitExam(param).observe(viewLifecycleOwner, ResultObserver(this) { r: ApiCommonResponseModel ->
                showMessage(r.msg)
                if (r.isSuccess) findNavController().navigate(R.id.action_examSummaryFragment_to_exam_evaluate, arguments)
            })
        }
        viewModel.loadAnswerStatuses().observe(viewLifecycleOwner, ResourceObserver(this))
    }

    fun showAnswerStatuses(answerStatus: List<OnlineExamAnswerStatusModel>) {
        binding.tvDetails.text = AnswerStatus.values().joinToString("\n") { status ->
            "${status.name.lowercase().replaceFirstChar { it.uppercase() }}: ${answerStatus.count { it.status == status }}"
        }
    }
}
