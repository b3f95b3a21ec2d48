/*
 * Formats and lists school events. eventDates builds a short date text. The adapter keeps only the
 * events that overlap a requested range and then shows them.
 */
package dynamic.school.ui.common.eventcalendar

import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.event.EventRequestParam
import dynamic.school.data.model.commonmodel.event.SchoolEventModel
import dynamic.school.databinding.ItemSchoolEventBinding
import dynamic.school.ui.common.ItemsAdapter

/** "from" or "from to to" of an event, date parts only. */
fun eventDates(e: SchoolEventModel): String {
    // Only the part before 'T' is kept, which drops the time of day.
    val from = e.fromDateAD.orEmpty().substringBefore('T')
    val to = e.toDateAD.orEmpty().substringBefore('T')
    // An event with no end, or one that ends on its start day, shows a single day.
    return if (to.isEmpty() || to == from) from else "$from to $to"
}

/** Rows of the school events that overlap the requested range (name, dates); a tap goes to [listener]. */
open class EventListAdapter(listener: (SchoolEventModel) -> Unit) :
    ItemsAdapter<SchoolEventModel, ItemSchoolEventBinding>(R.layout.item_school_event, { b, e ->
        b.tvEvent.text = "${e.name}\n${eventDates(e)}"
        b.root.setOnClickListener { listener(e) }
    }) {

    /** Shows the events of [range]; dates compare as "yyyy-MM-dd" text. */
    fun submit(list: List<SchoolEventModel>, range: EventRequestParam) = submitItems(list.filter {
        // Overlap test on the first ten characters of each date: an event is kept when it starts
        // on or before the range end and ends on or after the range start.
        it.fromDateAD.orEmpty().take(10) <= range.toDate.take(10) && it.toDateAD.orEmpty().take(10) >= range.fromDate.take(10)
    })
}

/** The admin dashboard's event list under the name its caller uses. */
class EventCalendarAdapter(listener: (SchoolEventModel) -> Unit) : EventListAdapter(listener) {
    /**
     * Same filtering as submit.
     */
    fun setData(events: List<SchoolEventModel>, range: EventRequestParam) = submit(events, range)
}
