package dynamic.school.ui.common.bottomsheets.sendnotice

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melderel.widget.a_2
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.AttachFileModel
import dynamic.school.data.model.commonmodel.SendNoticeParam
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.BottomSheetSendNoticeBinding
import dynamic.school.ui.common.AttachFileAdapter
import java.io.File

/**
 * Notice to the students with pending homework: a message and attached files (picked with the
 * attach button, listed with a remove icon); send posts it and closes the sheet on success.
 */
@Suppress("DEPRECATION")
class SendNoticeBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetSendNoticeBinding
    private val attachAdapter = AttachFileAdapter { _, _ -> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_send_notice, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvAttachments.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAttachments.adapter = attachAdapter
        binding.btnAttach.setOnClickListener(a_2(this))
        binding.btnSend.setOnClickListener { send() }
    }

    private fun send() {
        val notice = binding.etNotice.text?.toString().orEmpty().trim()
        binding.tilNotice.error = if (notice.isEmpty()) "Enter notice" else null
        if (notice.isEmpty()) return
        val param = SendNoticeParam(notice, attachAdapter.items.map { it.title })
        ViewModelProvider(this).get(SendNoticeViewModel::class.java).sendNotice(param)
            .observe(viewLifecycleOwner) {
                val message = if (it.status == Resource.Status.ERROR) it.exception?.message else it.data?.msg
                if (it.status != Resource.Status.LOADING) Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
                if (it.data?.isSuccess == true) dismiss()
            }
    }

    /** A file picked with request 102 is copied into the cache and added to the attachments. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data ?: return
        if (requestCode != 102) return
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "attachment"
        val file = File(requireContext().cacheDir, name)
        requireContext().contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        attachAdapter.setItems(ArrayList(attachAdapter.items + AttachFileModel(name, file)))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
