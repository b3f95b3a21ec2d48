package dynamic.school.ui.admin.smsnotification.vp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.ClassSectionListModel
import dynamic.school.databinding.FragmentAdminSmsRecipientBinding

/** Student tab of SMS/notification: class sections to send to ([value] 0 SMS, else notification). */
class ClassSectionFragment(private val value: Int = 0) : BaseFragment() {
    private lateinit var binding: FragmentAdminSmsRecipientBinding
    val classSectionAdapter = ClassSectionAdapter { }

    /** The attached file (its uri); null when none. */
    @JvmField
    var attachedView: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_sms_recipient, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recipients = binding.layoutRecipients
        recipients.rvRecipients.adapter = classSectionAdapter
        recipients.attachmentLayout.visibility = View.GONE
        recipients.cbSelectAll.setOnClickListener(SmsClickListener(recipients, this))
        recipients.btnRemoveAttachment.setOnClickListener(SmsClickListener(this, recipients))
        binding.btnCompose.setOnClickListener {
            compose(value, classSectionAdapter.items.filter { it.isSelected }.map { it.name })
        }
        ViewModelProvider(this)[SmsViewModel::class.java].getClassSections()
            .observe(viewLifecycleOwner, ResourceObserver(this) { m: ClassSectionListModel ->
                classSectionAdapter.items = ArrayList(m.dataColl)
                classSectionAdapter.notifyDataSetChanged()
            })
    }
}
