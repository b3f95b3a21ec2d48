package dynamic.school.ui.admin.transportlist.transportroutes

import com.melderel.widget.a_2
import dynamic.school.ui.admin.AdminListFragment

/** Admin › Transport › Routes: the routes, and a button opening the live map of all vehicles (a_2 case 23). */
class TransportRoutesFragment : AdminListFragment() {
    override fun bind() {
        super.bind()
        action("Track all vehicles", a_2(this))
        show({ getTransportList() }) { list -> lines.lines = list.map { "${it.routeName}: ${it.vehicleNo}, driver ${it.driverName}" } }
    }
}
