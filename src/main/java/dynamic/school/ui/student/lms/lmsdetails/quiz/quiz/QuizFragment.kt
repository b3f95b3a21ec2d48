package dynamic.school.ui.student.lms.lmsdetails.quiz.quiz

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.studentmodel.QuizQuestionModel
import dynamic.school.data.model.studentmodel.QuizResultParam
import dynamic.school.databinding.FragmentStudentQuizBinding
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.student.RowAdapter
import dynamic.school.ui.student.StudentSession

/** An LMS quiz: tap a question to pick an answer; "End quiz" scores and posts it, "Close" leaves. */
class QuizFragment : BaseFragment(), QuizListener {
    lateinit var binding: FragmentStudentQuizBinding
    private lateinit var viewModel: QuizViewModel
    private val answers = HashMap<Int, String>()
    private val adapter = RowAdapter<QuizQuestionModel>({
        "${it.questionNo}. ${it.question}" to (answers[it.questionNo] ?: getString(R.string.std_not_answered))
    }) { pick(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_quiz, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(QuizViewModel::class.java)
        viewModel.quizListener = this
        binding.rvList.adapter = adapter
        binding.btnClose.setOnClickListener(ClickActionListener(this))
        binding.btnEndQuiz.setOnClickListener(ClickActionListener(viewModel))
        showProgressDialog()
        viewModel.getQuiz().observe(viewLifecycleOwner, ResourceObserver(this) { list: List<QuizQuestionModel> ->
            adapter.submit(list)
        })
    }

    private fun pick(question: QuizQuestionModel) {
        AlertDialog.Builder(requireContext()).setTitle(question.question)
            .setItems(question.options.toTypedArray()) { _, which ->
                answers[question.questionNo] = question.options[which]
                adapter.notifyDataSetChanged()
            }.show()
    }

    override fun onQuizEnd() {
        val total = adapter.items.size
        val score = adapter.items.count { answers[it.questionNo] == it.correctAnswer }
        showProgressDialog()
        viewModel.saveResult(QuizResultParam(StudentSession.userId, score, total))
            .observe(viewLifecycleOwner, ResourceObserver(this) { r: ApiCommonResponseModel ->
                binding.tvHeader.text = getString(R.string.std_quiz_score, score, total)
                showMessage(r.msg)
            })
    }
}
