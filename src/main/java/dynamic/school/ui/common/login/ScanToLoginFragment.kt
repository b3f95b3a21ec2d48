/*
 * Signs in from a scanned or typed login code. The submit button passes the text to onScanned,
 * which splits it and runs the same LoginViewModel sign-in as the password screen. A
 * ResourceObserver handles the result. Unlike LoginFragment, this screen saves no credentials.
 */
package dynamic.school.ui.common.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melderel.widget.SharedClickListener
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentScanToLoginBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver

/** Sign-in by login QR code ("userName:password"); the camera is a device, so the scanned text is typed or given to [onScanned]. */
class ScanToLoginFragment : BaseFragment() {
    lateinit var binding: FragmentScanToLoginBinding

    val loginCallback get() = requireActivity() as LoginCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_to_login, container, false)
        binding.btnSubmit.setOnClickListener { onScanned(binding.etScanText.text.toString()) }
        binding.btnBack.setOnClickListener(SharedClickListener(this))
        return binding.root
    }

    /** Signs in with a scanned login code. */
    fun onScanned(text: String) {
        // The text is split at the first colon only: "user:pa:ss" gives the user name "user" and
        // the password "pa:ss".
        val parts = text.split(':', limit = 2)
        // Text without a colon shows a message and does not sign in. An empty user name or
        // password is still sent.
        if (parts.size < 2) return showMessage("Not a login code")
        showProgressDialog("Signing in...")
        // Each scan starts its own request and observer.
        ViewModelProvider(this).get(LoginViewModel::class.java).login(parts[0], parts[1]).observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
