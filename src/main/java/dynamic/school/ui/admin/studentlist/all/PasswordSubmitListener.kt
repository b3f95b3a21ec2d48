package dynamic.school.ui.admin.studentlist.all

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.stfalcon.imageviewer.StfalconImageViewer
import dynamic.school.data.model.UpdatePasswordParam
import dynamic.school.databinding.FragmentUpdatePasswordBinding
import dynamic.school.databinding.LayoutFileAttachListViewBinding
import dynamic.school.ui.common.FilePathAdapter
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.common.login.UpdatePasswordFragment
import dynamic.school.ui.student.fee.feedetails.ReceiptAdapter
import dynamic.school.utils.ImageLoaderConfig

/**
 * One click class for four buttons, chosen by the constructor: update password, show an attached
 * image, play an attached sound, view a fee receipt.
 */
class PasswordSubmitListener private constructor(private val action: (View) -> Unit) : View.OnClickListener {

    /** Checks the three fields, then sends the change; the result goes to the screen's observer. */
    constructor(binding: FragmentUpdatePasswordBinding, fragment: UpdatePasswordFragment) : this({ submit(binding, fragment) })

    constructor(binding: LayoutFileAttachListViewBinding, path: String) : this({ v ->
        StfalconImageViewer.Builder(v.context, listOf(path), ImageLoaderConfig(false)).show()
    })

    constructor(holder: FilePathAdapter.ViewHolder, path: String) : this({ v -> play(v, path) })

    /** Reads the row's position at click time. */
    constructor(onItemClick: (Int) -> Unit, holder: ReceiptAdapter.ReceiptViewHolder) :
        this({ onItemClick(holder.bindingAdapterPosition) })

    override fun onClick(v: View) = action(v)

    private companion object {
        fun submit(b: FragmentUpdatePasswordBinding, fragment: UpdatePasswordFragment) {
            val old = b.etOldPassword.text.toString()
            val new = b.etNewPassword.text.toString()
            b.tilOldPassword.error = if (old.isEmpty()) "Enter the current password" else null
            b.tilNewPassword.error = if (new.length < 6) "Use at least 6 characters" else null
            b.tilConfirmPassword.error = if (b.etConfirmPassword.text.toString() != new) "Passwords do not match" else null
            if (listOf(b.tilOldPassword, b.tilNewPassword, b.tilConfirmPassword).any { it.error != null }) return
            fragment.showProgressDialog("Updating password...")
            fragment.viewModel.updatePassword(UpdatePasswordParam(old, new))
                .observe(fragment.viewLifecycleOwner, ResourceObserver(fragment))
        }

        fun play(v: View, path: String) {
            try {
                v.context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(path), "audio/*"))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(v.context, "No app can play this file", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
