package dynamic.school.ui.common.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dynamic.school.base.BaseFragment
import dynamic.school.base.UserSession
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentQrBinding

/**
 * The signed-in user's QR code (argument "type" = a [QrMode] name). Stand-in for the QR image:
 * the encoded text "STD-<userId>" is shown as is, which is what a scanner reads.
 */
class QrFragment : BaseFragment() {
    lateinit var binding: FragmentQrBinding

    /** How the screen is used; the student home opens it only to show the code. */
    enum class QrMode { OnlyShow }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val user = UserSession.loginResponse
        binding.tvName.text = user?.name ?: "Not signed in"
        binding.tvQrCode.text = user?.let { "STD-${it.userId}" } ?: ""
        binding.tvMode.text = arguments?.getString("type") ?: QrMode.OnlyShow.name
    }
}
