package dynamic.school.ui.common.bottomsheets.addremarks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.StudentRemarksParam
import dynamic.school.data.model.idTextModel
import dynamic.school.data.model.teachermodel.RemarksTypeResModel
import dynamic.school.databinding.BottomSheetAddRemarksBinding
import dynamic.school.ui.common.studentremarks.StudentRemarksListFragment
import dynamic.school.ui.common.studentremarks.StudentRemarksViewModel

/**
 * Form for one remark: type and "remarks for" dropdowns loaded from the server, date picker,
 * description, points and an optional attachment. A valid submit goes to [listener], the target
 * fragment that opened the sheet.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class AddRemarksBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: BottomSheetAddRemarksBinding
    @JvmField var remarksTypeList: List<RemarksTypeResModel> = ArrayList()
    @JvmField var remarksForList: List<idTextModel> = ArrayList()
    /** "Y-M-D" from the date picker; empty until a date is picked. */
    @JvmField var selectedDate = ""
    @JvmField var listener: AddRemarksListener? = null
    @JvmField var attachment: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = targetFragment as? AddRemarksListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_add_remarks, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.layoutAttachment.visibility = View.GONE
        binding.etDate.isFocusable = false
        binding.etDate.setOnClickListener(AttachClickListener(this, 1))
        binding.btnAttach.setOnClickListener(AttachClickListener(this, 0))
        binding.btnRemoveAttachment.setOnClickListener(AddRemarksClickListener(this, binding))
        binding.btnSubmit.setOnClickListener(AddRemarksClickListener(binding, this))
        val viewModel = ViewModelProvider(this).get(StudentRemarksViewModel::class.java)
        viewModel.getRemarksTypes().observe(viewLifecycleOwner, RemarksDataObserver(this, 0) as Observer<Any?>)
        val param = (targetFragment as? StudentRemarksListFragment)?.remarksParam() ?: StudentRemarksParam()
        viewModel.getRemarksFor(param).observe(viewLifecycleOwner, RemarksDataObserver(this, 1) as Observer<Any?>)
    }

    /** The file picked by the attach button (request 102) is kept and shown by name. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == 102 && uri != null) {
            attachment = uri
            binding.tvAttachmentName.text = uri.lastPathSegment
            binding.layoutAttachment.visibility = View.VISIBLE
        }
    }

    companion object {
        const val STABLE = 0
    }
}
