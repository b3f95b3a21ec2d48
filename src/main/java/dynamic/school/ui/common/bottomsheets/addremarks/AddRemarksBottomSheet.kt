package dynamic.school.ui.common.bottomsheets.addremarks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.idTextModel
import dynamic.school.data.model.teachermodel.RemarksTypeResModel
import dynamic.school.databinding.BottomSheetAddRemarksBinding
import dynamic.school.ui.common.BoundSheet
import dynamic.school.ui.common.CommonViewModel
import dynamic.school.ui.common.studentremarks.StudentRemarksListFragment

/**
 * Form for one remark (type, remarks for, date, description, points, optional file); a valid
 * submit goes to [listener], the remarks list that opened the sheet.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class AddRemarksBottomSheet : BoundSheet<BottomSheetAddRemarksBinding>(R.layout.bottom_sheet_add_remarks) {
    @JvmField var remarksTypeList: List<RemarksTypeResModel> = ArrayList()
    @JvmField var remarksForList: List<idTextModel> = ArrayList()
    /** "Y-M-D" from the date picker; empty until a date is picked. */
    @JvmField var selectedDate = ""
    @JvmField var listener: StudentRemarksListFragment? = null
    @JvmField var attachment: Uri? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listener = targetFragment as StudentRemarksListFragment
        binding.layoutAttachment.visibility = View.GONE
        binding.etDate.isFocusable = false
        binding.etDate.setOnClickListener(AttachClickListener(this, 1))
        binding.btnAttach.setOnClickListener(AttachClickListener(this, 0))
        binding.btnRemoveAttachment.setOnClickListener(AddRemarksClickListener(this, binding))
        binding.btnSubmit.setOnClickListener(AddRemarksClickListener(binding, this))
        val vm = ViewModelProvider(this).get(CommonViewModel::class.java)
        vm.getRemarksTypes().observe(viewLifecycleOwner, RemarksDataObserver(this, 0) as Observer<Any?>)
        vm.getRemarksFor(listener!!.remarksParam())
            .observe(viewLifecycleOwner, RemarksDataObserver(this, 1) as Observer<Any?>)
    }

    /** The file picked by the attach button (request 102) is kept and shown by name. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        attachment = data?.data?.takeIf { requestCode == 102 } ?: return
        binding.tvAttachmentName.text = attachment!!.lastPathSegment
        binding.layoutAttachment.visibility = View.VISIBLE
    }
}
