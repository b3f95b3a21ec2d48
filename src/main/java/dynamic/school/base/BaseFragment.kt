/*
 * Gives screens one non-cancelable progress dialog, created on first use and reused, plus short
 * toasts. onDestroyView dismisses the dialog and drops it, so a recreated view gets a new one.
 */
package dynamic.school.base

import android.app.ProgressDialog
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Base of the app's screens: a plain progress dialog and short toast messages. */
@Suppress("DEPRECATION")
open class BaseFragment : Fragment() {
    private var progressDialog: ProgressDialog? = null

    @JvmOverloads
    fun showProgressDialog(message: String = "Loading...") {
        // Created once per view lifetime; later calls only change the message and show it again.
        progressDialog = progressDialog ?: ProgressDialog(requireContext()).apply { setCancelable(false) }
        progressDialog!!.setMessage(message)
        progressDialog!!.show()
    }

    fun hideProgress() = progressDialog?.dismiss()

    fun showMessage(message: String?) {
        // Shows nothing when detached; a null message is shown as the text "null".
        context?.let { Toast.makeText(it, message.toString(), Toast.LENGTH_SHORT).show() }
    }

    override fun onDestroyView() {
        hideProgress()
        progressDialog = null
        super.onDestroyView()
    }
}
