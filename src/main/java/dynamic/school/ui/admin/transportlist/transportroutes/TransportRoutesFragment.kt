package dynamic.school.ui.admin.transportlist.transportroutes

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import com.melderel.widget.a_2
import dynamic.school.data.model.adminmodel.TransportModel
import dynamic.school.ui.admin.AdminListFragment
import dynamic.school.ui.admin.LineAdapter
import dynamic.school.ui.admin.transportlist.TransportViewModel

/** Admin › Transport › Routes: the routes, and a button opening the live map of all vehicles. */
class TransportRoutesFragment : AdminListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showAction("Track all vehicles", a_2(this))
        val adapter = LineAdapter()
        listBinding.rvList.adapter = adapter
        ViewModelProvider(this)[TransportViewModel::class.java].getTransportList()
            .observe(viewLifecycleOwner, ResourceObserver(this) { list: List<TransportModel> ->
                adapter.lines = list.map { "${it.routeName}: ${it.vehicleNo}, driver ${it.driverName}" }
            })
    }
}
