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
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.AdminEmployeeModel
import dynamic.school.databinding.FragmentAdminSmsRecipientBinding

/** Employee tab of SMS/notification: employees to send to, and an image to attach. */
class EmployeeSelectionFragment(private val value: Int = 0) : BaseFragment() {
    private lateinit var binding: FragmentAdminSmsRecipientBinding
    val adapter = EmployeeSelectionAdapter { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_sms_recipient, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recipients = binding.layoutRecipients
        recipients.rvRecipients.adapter = adapter
        recipients.attachmentLayout.visibility = View.GONE
        recipients.cbSelectAll.setOnClickListener(SmsAttachClickListener(this, 0))
        recipients.btnRemoveAttachment.setOnClickListener { recipients.attachmentLayout.visibility = View.GONE }
        binding.btnAttach.visibility = View.VISIBLE
        binding.btnAttach.setOnClickListener(SmsAttachClickListener(this, 1))
        binding.btnCompose.setOnClickListener { compose(value, adapter.items.filter { it.isChecked }.map { it.name }) }
        ViewModelProvider(this)[SmsViewModel::class.java].getEmployees()
            .observe(viewLifecycleOwner, ResourceObserver(this) { m: AdminEmployeeModel ->
                adapter.items = ArrayList(m.employeeColl)
                adapter.notifyDataSetChanged()
            })
    }

    /** The picked image (request 102) is shown as the attachment. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != 102 || resultCode != Activity.RESULT_OK) return
        binding.layoutRecipients.attachmentLayout.visibility = View.VISIBLE
        binding.layoutRecipients.tvAttachmentName.text = data?.data?.lastPathSegment
    }
}
