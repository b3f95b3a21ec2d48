package dynamic.school.ui.common.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.FragmentLoginBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.utils.CiphertextWrapper

/**
 * The start screen: sign in with user name and password, with the stored credentials after a
 * fingerprint, or by scanning a login code; below, the school's public pages.
 */
class LoginFragment : BaseFragment() {

    lateinit var binding: FragmentLoginBinding

    @JvmField
    val cryptoManager = CryptoManager()

    val loginCallback: LoginCallback get() = requireActivity() as LoginCallback

    /** The credentials saved at the last password sign-in, encrypted; null if there are none. */
    val ciphertextWrapper: CiphertextWrapper? get() = cryptoManager.load(requireContext())

    private val viewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        binding.btnLogin.setOnClickListener {
            val userName = binding.etUserName.text.toString().trim()
            val password = binding.etPassword.text.toString()
            binding.tilUserName.error = if (userName.isEmpty()) "Enter user name" else null
            binding.tilPassword.error = if (password.isEmpty()) "Enter password" else null
            if (userName.isNotEmpty() && password.isNotEmpty()) login(userName, password)
        }
        binding.btnBiometric.setOnClickListener(LoginClickListener(this, 0))
        binding.btnScan.setOnClickListener(LoginClickListener(this, 1))
        PUBLIC_PAGES.forEach { (label, destination) ->
            binding.layoutSchoolInfo.addView(MaterialButton(requireContext()).apply {
                text = label
                setOnClickListener { NavHostFragment.findNavController(this@LoginFragment).navigate(destination) }
            })
        }
        return binding.root
    }

    /** Signs in; on success the credentials are kept encrypted for the next biometric login. */
    fun login(userName: String, password: String) {
        binding.progressView.visibility = View.VISIBLE
        val result = viewModel.login(userName, password)
        // Registered first so the credentials are saved before the observer below leaves the screen.
        result.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                val cipher = cryptoManager.getEncryptionCipher(KEY_NAME)
                cryptoManager.save(requireContext(), cryptoManager.encrypt("$userName\n$password", cipher))
            }
        }
        result.observe(viewLifecycleOwner, ResourceObserver(this))
    }

    private companion object {
        const val KEY_NAME = "biometric_secretKey"
        val PUBLIC_PAGES = listOf(
            "About us" to R.id.aboutUsFragment,
            "Founder's message" to R.id.founderMessageFragment,
            "Vision" to R.id.visionFragment,
            "Academic programs" to R.id.academicsProgramFragment,
            "Admission procedure" to R.id.admissionProcedureFragment,
            "Services and facilities" to R.id.serviceAndFacilitiesFragment,
            "Rules and regulations" to R.id.rulesAndRegulationsFragment,
            "Staff hierarchy" to R.id.staffHierarchyFragment,
            "Gallery" to R.id.galleryFragment,
            "Videos" to R.id.videoListFragment,
            "Contact" to R.id.contactFragment,
            "Feedback" to R.id.feedbackFragment,
        )
    }
}
