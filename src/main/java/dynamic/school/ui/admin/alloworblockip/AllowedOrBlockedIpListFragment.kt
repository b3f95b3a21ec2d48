package dynamic.school.ui.admin.alloworblockip

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import com.melderel.widget.a_2
import dynamic.school.data.model.adminmodel.IpAddressModel
import dynamic.school.ui.admin.AdminListFragment
import dynamic.school.ui.admin.LineAdapter

/** Admin › Allowed/blocked IPs: the list, and an "Add IP" button to the allow/block form. */
class AllowedOrBlockedIpListFragment : AdminListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showAction("Add IP", a_2(this))
        val adapter = LineAdapter()
        listBinding.rvList.adapter = adapter
        ViewModelProvider(this)[IpAddressViewModel::class.java].getIpAddressList()
            .observe(viewLifecycleOwner, ResourceObserver(this) { list: List<IpAddressModel> ->
                adapter.lines = list.map { "${it.ipAddress}: ${if (it.isAllowed) "Allowed" else "Blocked"} ${it.remarks}" }
            })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
