/*
 * When send is tapped, reads and trims the name and message and stops with a message if either is
 * blank. Otherwise it posts them through PreLoginViewModel and observes the result with
 * ResourceObserver.
 */
package dynamic.school.ui.prelogin

import android.os.Bundle
import android.view.View
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.FeedbackParam
import dynamic.school.databinding.FragmentFeedbackBinding
import dynamic.school.ui.common.BoundFragment
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.common.vm

/** Visitor feedback form (name and message, both needed); closes after a successful send. */
class FeedbackFragment : BoundFragment<FragmentFeedbackBinding>(R.layout.fragment_feedback) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.btnSend.setOnClickListener {
        val param = FeedbackParam(binding.etName.text.toString().trim(), binding.etMessage.text.toString().trim())
        // Because of the trimming, a field holding only spaces counts as empty.
        if (param.name.isEmpty() || param.message.isEmpty()) showMessage("Enter your name and feedback")
        else vm<PreLoginViewModel>().postFeedback(param).observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
