package dynamic.school.ui.prelogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.FeedbackParam
import dynamic.school.databinding.FragmentFeedbackBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver

/** Visitor feedback form (name, contact, email, message); closes after a successful send. */
class FeedbackFragment : BaseFragment() {
    private lateinit var binding: FragmentFeedbackBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnSend.setOnClickListener { send() }
    }

    private fun send() {
        val name = binding.etName.text?.toString().orEmpty().trim()
        val message = binding.etMessage.text?.toString().orEmpty().trim()
        binding.tilName.error = if (name.isEmpty()) "Enter your name" else null
        binding.tilMessage.error = if (message.isEmpty()) "Enter your feedback" else null
        if (name.isEmpty() || message.isEmpty()) return
        val param = FeedbackParam(
            name, binding.etContact.text?.toString().orEmpty().trim(),
            binding.etEmail.text?.toString().orEmpty().trim(), message
        )
        ViewModelProvider(this).get(PreLoginViewModel::class.java).postFeedback(param)
            .observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
