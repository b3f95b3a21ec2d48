package dynamic.school.ui.admin.smsnotification.vp

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import dynamic.school.butwShrNaySecSch.R

/** Opens the SMS ([value] 0) or notification composer for [recipients]; none chosen only warns. */
internal fun Fragment.compose(value: Int, recipients: List<String>) {
    if (recipients.isEmpty()) {
        Toast.makeText(requireContext(), "Select at least one recipient", Toast.LENGTH_SHORT).show()
        return
    }
    NavHostFragment.findNavController(this).navigate(
        if (value == 0) R.id.action_smsNotificationAdminFragment_to_sendSmsFragment
        else R.id.action_smsNotificationAdminFragment_to_sendNotificationFragment,
        bundleOf("recipients" to recipients.joinToString(", "))
    )
}
