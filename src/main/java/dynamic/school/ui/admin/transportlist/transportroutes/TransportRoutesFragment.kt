package dynamic.school.ui.admin.transportlist.transportroutes

import com.melderel.widget.SharedClickListener
import dynamic.school.ui.admin.AdminListFragment

/** Admin › Transport › Routes: the routes, and a button opening the live map of all vehicles. */
class TransportRoutesFragment : AdminListFragment() {
    override fun bind() {
        super.bind()
        action("Track all vehicles", SharedClickListener(this))
        show({ getTransportList() }) { list -> lines.lines = list.map { "${it.routeName}: ${it.vehicleNo}, driver ${it.driverName}" } }
    }
}
