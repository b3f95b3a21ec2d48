package dynamic.school.base

import android.app.ProgressDialog
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Base of the app's screens: a plain progress dialog and short toast messages. */
open class BaseFragment : Fragment() {

    @Suppress("DEPRECATION")
    private var progressDialog: ProgressDialog? = null

    @Suppress("DEPRECATION")
    @JvmOverloads
    open fun showProgressDialog(message: String = "Loading...") {
        val dialog = progressDialog ?: ProgressDialog(requireContext()).also { progressDialog = it }
        dialog.setMessage(message)
        dialog.setCancelable(false)
        dialog.show()
    }

    open fun hideProgress() {
        progressDialog?.dismiss()
    }

    /** Same as [hideProgress]; both names are called. */
    open fun hideLoading() = hideProgress()

    open fun showMessage(message: String?) {
        context?.let { Toast.makeText(it, message.toString(), Toast.LENGTH_SHORT).show() }
    }

    override fun onDestroyView() {
        hideProgress()
        progressDialog = null
        super.onDestroyView()
    }
}
