package dynamic.school.ui.common.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melderel.widget.a_2
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentScanToLoginBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver

/**
 * Sign-in by login QR code. The camera scanner is a device, so the scanned text is typed or
 * handed to [onScanned]; a login code reads "userName:password".
 */
class ScanToLoginFragment : BaseFragment() {

    lateinit var binding: FragmentScanToLoginBinding

    val loginCallback: LoginCallback get() = requireActivity() as LoginCallback

    private val viewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_to_login, container, false)
        binding.btnSubmit.setOnClickListener { onScanned(binding.etScanText.text.toString()) }
        binding.btnBack.setOnClickListener(a_2(this))
        return binding.root
    }

    /** Signs in with a scanned login code. */
    fun onScanned(text: String) {
        val parts = text.trim().split(':', limit = 2)
        if (parts.size < 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
            Toast.makeText(requireContext(), "Not a login code", Toast.LENGTH_SHORT).show()
            return
        }
        showProgressDialog("Signing in...")
        viewModel.login(parts[0], parts[1]).observe(viewLifecycleOwner, ResourceObserver(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
