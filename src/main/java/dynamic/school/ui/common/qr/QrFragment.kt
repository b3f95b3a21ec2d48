/*
 * Shows the signed-in user's name and QR text from UserSession, filling two text views once when
 * the view is created.
 */
package dynamic.school.ui.common.qr

import android.os.Bundle
import android.view.View
import dynamic.school.base.UserSession
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentQrBinding
import dynamic.school.ui.common.BoundFragment

/** The signed-in user's QR code, shown as the text it encodes, "STD-<userId>" (what a scanner reads). */
class QrFragment : BoundFragment<FragmentQrBinding>(R.layout.fragment_qr) {
    /** How the screen is used; the student home opens it only to show the code. */
    enum class QrMode { OnlyShow }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no login response in the session, nothing is set and the views keep their layout
        // text.
        val user = UserSession.loginResponse ?: return
        binding.tvName.text = user.name
        binding.tvQrCode.text = "STD-${user.userId}"
    }
}
