package dynamic.school.ui.common.eventcalendar

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.event.EventRequestParam
import dynamic.school.data.model.commonmodel.event.SchoolEventModel
import dynamic.school.databinding.ItemSchoolEventBinding
import dynamic.school.ui.common.BindingHolder

/**
 * Rows of the school events that overlap the requested range (name, dates, colour mark); a tap
 * goes to [listener].
 */
open class EventListAdapter(private val listener: (SchoolEventModel) -> Unit) :
    RecyclerView.Adapter<BindingHolder<ItemSchoolEventBinding>>() {
    private val events = ArrayList<SchoolEventModel>()

    /** Shows the events of [range]; dates compare as "yyyy-MM-dd" text. */
    fun submit(list: List<SchoolEventModel>, range: EventRequestParam) {
        events.clear()
        events.addAll(list.filter {
            it.fromDateAD.orEmpty().take(10) <= range.toDate.take(10) &&
                it.toDateAD.orEmpty().take(10) >= range.fromDate.take(10)
        })
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
        BindingInflater.inflate(parent, R.layout.item_school_event, parent, false) as ItemSchoolEventBinding
    )

    override fun onBindViewHolder(holder: BindingHolder<ItemSchoolEventBinding>, position: Int) {
        val event = events[position]
        holder.binding.tvName.text = event.name
        holder.binding.tvDate.text = dateRange(event)
        holder.binding.viewColor.setBackgroundColor(
            runCatching { Color.parseColor(event.colorCode) }.getOrDefault(Color.GRAY)
        )
        holder.binding.root.setOnClickListener { listener(event) }
    }

    override fun getItemCount() = events.size

    companion object {
        /** "from" or "from to to" of an event, date parts only. */
        fun dateRange(event: SchoolEventModel): String {
            val from = event.fromDateAD.orEmpty().substringBefore('T')
            val to = event.toDateAD.orEmpty().substringBefore('T')
            return if (to.isEmpty() || to == from) from else "$from to $to"
        }
    }
}
