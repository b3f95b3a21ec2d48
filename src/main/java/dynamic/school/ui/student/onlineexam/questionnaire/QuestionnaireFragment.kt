package dynamic.school.ui.student.onlineexam.questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.studentmodel.ExamAnswerParam
import dynamic.school.data.model.studentmodel.ExamParam
import dynamic.school.data.model.studentmodel.ExamQuestionModel
import dynamic.school.databinding.FragmentStudentQuestionnaireBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.SelectQuestionsBottomSheet
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.student.onlineexam.ExamViewModel

/**
 * The exam's questions one at a time: save an answer or skip, both move on; "Questions" opens the
 * palette (a tap there jumps to that question) and "Finish" the summary.
 */
class QuestionnaireFragment : BaseFragment() {
    lateinit var binding: FragmentStudentQuestionnaireBinding
    lateinit var viewModel: ExamViewModel
    private lateinit var param: ExamParam
    private var questions: List<ExamQuestionModel> = emptyList()
    private var index = 0

    /** "Question n of N". */
    val currentStatus: String get() = getString(R.string.std_question_of, index + 1, questions.size)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_questionnaire, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(requireActivity()).get(ExamViewModel::class.java)
        param = viewModel.examParam(arguments)
        binding.btnQuestions.setOnClickListener(ClickActionListener(this))
        binding.btnNext.setOnClickListener { answer("ANSWERED") }
        binding.btnSkip.setOnClickListener { answer("SKIPPED") }
        binding.btnFinish.setOnClickListener {
            findNavController().navigate(R.id.action_questionnaireFragment_to_examSummaryFragment, arguments)
        }
        childFragmentManager.setFragmentResultListener(SelectQuestionsBottomSheet.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            val at = questions.indexOfFirst { it.sNo == result.getInt("sNo") }
            if (at >= 0) show(at)
        }
        showProgressDialog()
        viewModel.getQuestions(param).observe(viewLifecycleOwner, ResourceObserver(this) { list: List<ExamQuestionModel> ->
            questions = list.sortedBy { it.sNo }
            show(0)
        })
    }

    private fun show(at: Int) {
        index = at
        binding.tvStatus.text = currentStatus
        binding.tvQuestion.text = questions.getOrNull(index)?.question ?: getString(R.string.std_no_questions)
        binding.etAnswer.setText("")
    }

    /** Saves the current question as [status] with the typed answer, then shows the next one. */
    private fun answer(status: String) {
        val question = questions.getOrNull(index) ?: return
        val answer = ExamAnswerParam(param.userId, param.examId ?: question.examId, question.questionId, question.sNo,
            binding.etAnswer.text.toString().trim(), status)
        showProgressDialog()
        viewModel.saveAnswer(answer).observe(viewLifecycleOwner, ResourceObserver(this) { r: ApiCommonResponseModel ->
            if (r.isSuccess && index < questions.size - 1) show(index + 1) else showMessage(r.msg)
        })
    }
}
