/*
 * Runs the sign-in screen. Password sign-in and biometric sign-in both end in login. login starts
 * the view model request, saves the credentials through CryptoManager on success, and hands the
 * result to a ResourceObserver. Buttons for the school's public pages are built from the
 * navigation graph. The host activity must implement LoginCallback.
 */
package dynamic.school.ui.common.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.FragmentLoginBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver

/**
 * The start screen: sign in with user name and password, with the stored credentials after a
 * fingerprint, or by scanning a login code; below, buttons to the school's public pages.
 */
class LoginFragment : BaseFragment() {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentLoginBinding

    @JvmField
    val cryptoManager = CryptoManager()

    /**
     * Casts the host on every read, so a host that does not implement LoginCallback throws here.
     */
    val loginCallback get() = requireActivity() as LoginCallback

    /** The credentials saved at the last password sign-in, encrypted; null if there are none. */
    val ciphertextWrapper get() = cryptoManager.load(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        binding.btnLogin.setOnClickListener {
            val user = binding.etUserName.text.toString().trim()
            val password = binding.etPassword.text.toString()
            binding.etUserName.error = if (user.isEmpty()) "Enter user name" else null
            // Both fields are checked on every tap, so both errors can show together. Only the
            // user name is trimmed.
            binding.etPassword.error = if (password.isEmpty()) "Enter password" else null
            if (user.isNotEmpty() && password.isNotEmpty()) login(user, password)
        }
        // The biometric and scan buttons share one listener type, told apart by the second
        // argument.
        binding.btnBiometric.setOnClickListener(LoginClickListener(this, 0))
        binding.btnScan.setOnClickListener(LoginClickListener(this, 1))
        val nav = NavHostFragment.findNavController(this)
        // One button per page, in list order.
        for (id in PUBLIC_PAGES) binding.layoutSchoolInfo.addView(Button(requireContext()).apply {
            // The button text is the destination's label in the navigation graph, or empty when
            // the id is not in the graph.
            text = nav.graph.findNode(id)?.label
            setOnClickListener { nav.navigate(id) }
        })
        return binding.root
    }

    /** Signs in; on success the credentials are kept encrypted for the next biometric login. */
    fun login(userName: String, password: String) {
        binding.progressView.visibility = View.VISIBLE
        // Each call makes a new LiveData, so every tap sends its own request.
        val result = ViewModelProvider(this).get(LoginViewModel::class.java).login(userName, password)
        // Registered first so the credentials are saved before the observer below leaves the screen.
        result.observe(viewLifecycleOwner) {
            // User name and password are joined by a newline, which BiometricLoginHandler splits
            // again.
            if (it.status == Resource.Status.SUCCESS) cryptoManager.save(requireContext(), "$userName\n$password")
        }
        // The screen-level handling of the result comes after the save observer.
        result.observe(viewLifecycleOwner, ResourceObserver(this))
    }

    private companion object {
        /** The school's public pages. */
        val PUBLIC_PAGES = listOf(
            R.id.aboutUsFragment, R.id.founderMessageFragment, R.id.visionFragment, R.id.academicsProgramFragment,
            R.id.admissionProcedureFragment, R.id.serviceAndFacilitiesFragment, R.id.rulesAndRegulationsFragment,
            R.id.staffHierarchyFragment, R.id.galleryFragment, R.id.videoListFragment, R.id.contactFragment, R.id.feedbackFragment,
        )
    }
}
