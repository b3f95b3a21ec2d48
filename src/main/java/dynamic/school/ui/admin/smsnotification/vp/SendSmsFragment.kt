package dynamic.school.ui.admin.smsnotification.vp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melderel.widget.a_2
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentSendSmsBinding

/** Compose an SMS (arg recipients): title and message, both checked on Send. */
class SendSmsFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentSendSmsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_send_sms, container, false)
        binding.tilPrimary.hint = "Title (to ${arguments?.getString("recipients").orEmpty()})"
        binding.tilSecondary.hint = "Message"
        binding.btnSend.setOnClickListener(a_2(binding))
        return binding.root
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
