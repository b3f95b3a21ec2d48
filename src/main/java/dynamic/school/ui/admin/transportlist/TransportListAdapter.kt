package dynamic.school.ui.admin.transportlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melderel.widget.a_2
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.TransportModel
import dynamic.school.databinding.ItemTransportListBinding

/** One row per vehicle; tapping it shows or cuts the long line (marquee). */
class TransportListAdapter(private val items: List<TransportModel>) : RecyclerView.Adapter<TransportListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemTransportListBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BindingInflater.inflate(parent, R.layout.item_transport_list, parent, false) as ItemTransportListBinding
        binding.tvName.setOnClickListener(a_2(binding))
        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val t = items[position]
        holder.binding.tvName.text = "${t.vehicleNo} · ${t.routeName} · ${t.driverName} (${t.contactNo}) · ${t.capacity} seats"
    }
}
