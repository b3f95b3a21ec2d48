package dynamic.school.ui.student.onlineexam.evaluation.answerevaluate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.studentmodel.AnswerEvaluationModel
import dynamic.school.databinding.FragmentStudentListBinding
import dynamic.school.ui.student.RowAdapter
import dynamic.school.ui.student.onlineexam.ExamViewModel

/** Each answer of the exam with the correct answer and the mark it got. */
class AnswerEvaluateFragment : BaseFragment() {
    lateinit var binding: FragmentStudentListBinding
    private val adapter = RowAdapter<AnswerEvaluationModel>({
        "${it.sNo}. ${it.question}" to getString(R.string.std_answer_text, it.answer, it.correctAnswer, it.mark)
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity()).get(ExamViewModel::class.java)
        binding.tvHeader.setText(R.string.std_answer_evaluation)
        binding.rvList.adapter = adapter
        showProgressDialog()
        viewModel.getAnswerEvaluation(viewModel.examParam(arguments)).observe(viewLifecycleOwner,
            ResourceObserver(this) { list: List<AnswerEvaluationModel> -> adapter.submit(list.sortedBy { it.sNo }) })
    }
}
