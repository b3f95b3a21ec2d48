package dynamic.school.ui.admin.transportlist

import com.melderel.widget.SharedClickListener
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.TransportModel
import dynamic.school.databinding.ItemTransportListBinding
import dynamic.school.ui.admin.*

/** Admin › Transport list: the school's vehicles, with a button to the routes. */
class TransportListFragment : AdminListFragment() {
    override fun bind() {
        action("Routes") { nav(R.id.transportRoutesFragment) }
        show({ getTransportList() }) { binding.rvList.adapter = TransportListAdapter(it) }
    }
}

/** One row per vehicle; a tap flips the line's marquee. */
class TransportListAdapter(items: List<TransportModel>) : BoundAdapter<ItemTransportListBinding, TransportModel>(
    R.layout.item_transport_list, items, { it.tvName.setOnClickListener(SharedClickListener(it)) },
    { b, t -> b.tvName.text = "${t.vehicleNo} · ${t.routeName} · ${t.driverName} (${t.contactNo})" })
