package dynamic.school.ui.student.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentStudentListBinding

/** The student's feedback list (sample rows); a row or "Post feedback" opens the feedback sheet. */
class StudentFeedbackFragment : BaseFragment() {
    lateinit var binding: FragmentStudentListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvHeader.setText(R.string.std_feedback)
        binding.rvList.adapter = FeedbackAdapter { postFeedback() }
        binding.btnAction.visibility = View.VISIBLE
        binding.btnAction.setText(R.string.std_post_feedback)
        binding.btnAction.setOnClickListener { postFeedback() }
    }

    private fun postFeedback() = StudentPostFeedbackFragment().show(childFragmentManager, "post_feedback")
}
