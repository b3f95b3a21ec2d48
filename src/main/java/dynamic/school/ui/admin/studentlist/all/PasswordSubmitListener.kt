package dynamic.school.ui.admin.studentlist.all

import android.content.*
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.stfalcon.imageviewer.StfalconImageViewer
import dynamic.school.data.model.UpdatePasswordParam
import dynamic.school.databinding.*
import dynamic.school.ui.common.FilePathAdapter
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.common.login.UpdatePasswordFragment
import dynamic.school.ui.student.fee.feedetails.ReceiptAdapter
import dynamic.school.utils.ImageViewerLoader

/** One click class for four buttons, by constructor: update password, show an image, play a sound, view a receipt. */
class PasswordSubmitListener private constructor(private val action: (View) -> Unit) : View.OnClickListener {
    /** Checks the three fields, then sends the change; the result goes to the screen's observer. */
    constructor(b: FragmentUpdatePasswordBinding, fragment: UpdatePasswordFragment) : this({
        val old = b.etOldPassword.text.toString()
        val new = b.etNewPassword.text.toString()
        b.tilOldPassword.error = if (old.isEmpty()) "Enter the current password" else null
        b.tilNewPassword.error = if (new.length < 6) "Use at least 6 characters" else null
        b.tilConfirmPassword.error = if (b.etConfirmPassword.text.toString() != new) "Passwords do not match" else null
        if (listOf(b.tilOldPassword, b.tilNewPassword, b.tilConfirmPassword).all { it.error == null }) {
            fragment.showProgressDialog("Updating password...")
            fragment.viewModel.updatePassword(UpdatePasswordParam(old, new)).observe(fragment.viewLifecycleOwner, ResourceObserver(fragment))
        }
    })

    constructor(binding: LayoutFileAttachListViewBinding, path: String) :
        this({ StfalconImageViewer.Builder(it.context, listOf(path), ImageViewerLoader(false)).show() })

    constructor(holder: FilePathAdapter.ViewHolder, path: String) : this({
        try {
            it.context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(path), "audio/*"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(it.context, "No app can play this file", Toast.LENGTH_SHORT).show()
        }
    })

    /** Reads the row's position at click time. */
    constructor(onItemClick: (Int) -> Unit, holder: ReceiptAdapter.ReceiptViewHolder) : this({ onItemClick(holder.bindingAdapterPosition) })

    override fun onClick(v: View) = action(v)
}
