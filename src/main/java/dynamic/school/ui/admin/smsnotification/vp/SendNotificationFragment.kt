package dynamic.school.ui.admin.smsnotification.vp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import com.melderel.widget.a_2
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.adminmodel.SendNotificationParam
import dynamic.school.databinding.FragmentAdminSendNotificationBinding

/** Compose and send a notification (arg recipients), with an optional image from the device. */
class SendNotificationFragment : BaseFragment() {
    private lateinit var binding: FragmentAdminSendNotificationBinding
    private var attachment: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_send_notification, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recipients = arguments?.getString("recipients").orEmpty()
        binding.tvRecipients.text = "To: $recipients"
        binding.btnAttach.setOnClickListener(a_2(this))
        binding.btnSend.setOnClickListener { send(recipients) }
    }

    private fun send(recipients: String) {
        val title = binding.etTitle.text.toString().trim()
        val message = binding.etMessage.text.toString().trim()
        binding.tilTitle.error = if (title.isEmpty()) "Enter a title" else null
        binding.tilMessage.error = if (message.isEmpty()) "Enter a message" else null
        if (title.isEmpty() || message.isEmpty()) return
        ViewModelProvider(this)[SmsViewModel::class.java]
            .sendNotification(SendNotificationParam(title, message, recipients, attachment))
            .observe(viewLifecycleOwner, ResourceObserver(this) { r: ApiCommonResponseModel -> showMessage(r.msg) })
    }

    /** The picked image (request 102) becomes the attachment. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != 102 || resultCode != Activity.RESULT_OK) return
        attachment = data?.data?.toString()
        binding.tvAttachment.text = data?.data?.lastPathSegment
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
