/*
 * Composes a notice with attachments and sends it. Picked files are copied into the app cache and
 * listed. The send button posts the trimmed text and the attachment titles through the common view
 * model. The observer skips loading states, toasts the server message or the error text, and
 * closes the sheet only when the response reports success.
 */
package dynamic.school.ui.common.bottomsheets.sendnotice

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.melderel.widget.SharedClickListener
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.AttachFileModel
import dynamic.school.data.model.commonmodel.SendNoticeParam
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.BottomSheetSendNoticeBinding
import dynamic.school.ui.common.AttachFileAdapter
import dynamic.school.ui.common.BoundSheet
import dynamic.school.ui.common.CommonViewModel
import java.io.File

/** Notice with attached files to the students with pending homework; closes once sent. */
@Suppress("DEPRECATION")
class SendNoticeBottomSheet : BoundSheet<BottomSheetSendNoticeBinding>(R.layout.bottom_sheet_send_notice) {
    /**
     * The adapter's items are the attachment list; its click callback does nothing.
     */
    private val attachAdapter = AttachFileAdapter { _, _ -> }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvAttachments.adapter = attachAdapter
        binding.btnAttach.setOnClickListener(SharedClickListener(this))
        binding.btnSend.setOnClickListener {
            val notice = binding.etNotice.text.toString().trim()
            // Empty or whitespace-only text stops here with a toast, and nothing is sent.
            if (notice.isEmpty()) return@setOnClickListener toast("Enter notice")
            // Each tap starts a new request with its own observer. Only the attachment titles go
            // into the parameter, not the files.
            ViewModelProvider(this).get(CommonViewModel::class.java)
                .sendNotice(SendNoticeParam(notice, attachAdapter.items.map { it.title }))
                .observe(viewLifecycleOwner) {
                    if (it.status == Resource.Status.LOADING) return@observe
                    // When there is neither a message nor an exception, toString turns the null
                    // into the text "null".
                    toast((it.data?.msg ?: it.exception?.message).toString())
                    if (it.data?.isSuccess == true) dismiss()
                }
        }
    }

    private fun toast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    /** A file picked with request 102 is copied into the cache and listed. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of other requests, or results without a URI, are ignored after the superclass
        // has seen them.
        val uri = data?.data?.takeIf { requestCode == 102 } ?: return
        // The cache file takes its name from the URI's last path segment, cut after its final
        // slash, so two picks with the same name write to one file.
        val file = File(requireContext().cacheDir, uri.lastPathSegment!!.substringAfterLast('/'))
        // If the resolver gives no stream, the copy is skipped but the file is still listed below.
        requireContext().contentResolver.openInputStream(uri)?.use { i -> file.outputStream().use { i.copyTo(it) } }
        // A new list is built from the old items plus the new file and given back to the adapter.
        attachAdapter.setItems(ArrayList(attachAdapter.items + AttachFileModel(file.name, file)))
    }
}
