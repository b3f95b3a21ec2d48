/*
 * Manages the IP allow/block list. The list screen loads the addresses and labels each one allowed
 * or blocked. The form checks the typed address before saving and leaves the screen once the save
 * succeeds.
 */
package dynamic.school.ui.admin.alloworblockip

import com.melderel.widget.SharedClickListener
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.IpAddressModel
import dynamic.school.databinding.FragmentAdminAllowIpBinding
import androidx.navigation.fragment.NavHostFragment
import dynamic.school.ui.admin.*

/** Admin › Allowed/blocked IPs: the list, and an "Add IP" button to the allow/block form. */
class AllowedOrBlockedIpListFragment : AdminListFragment() {
    override fun bind() {
        super.bind()
        action("Add IP", SharedClickListener(this))
        show({ getIpAddressList() }) { list ->
            lines.lines = list.map { "${it.ipAddress}: ${if (it.isAllowed) "Allowed" else "Blocked"}" }
        }
    }
}

/** Form to allow or block one IP address (four dot-separated numbers 0-255). */
class AllowOrBlockIpFragment : AdminFragment<FragmentAdminAllowIpBinding>(R.layout.fragment_admin_allow_ip) {
    override fun bind() = binding.btnSave.setOnClickListener {
        val ip = binding.etIpAddress.text.toString().trim()
        val valid = ip.split(".").let { p -> p.size == 4 && p.all { it.toIntOrNull() in 0..255 } }
        binding.tilIpAddress.error = if (valid) null else "Enter a valid IP address"
        // Nothing is sent while the address is invalid; the field's error clears on the next valid
        // tap.
        if (valid) show({ saveIpAddress(IpAddressModel(ip, binding.cbAllowed.isChecked)) }) {
            showMessage(it.msg)
            // The form is left only on success; on failure it stays open showing the message.
            if (it.isSuccess) NavHostFragment.findNavController(this).popBackStack()
        }
    }
}
