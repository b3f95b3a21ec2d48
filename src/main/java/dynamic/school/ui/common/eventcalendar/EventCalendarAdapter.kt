package dynamic.school.ui.common.eventcalendar

import dynamic.school.data.model.commonmodel.event.EventRequestParam
import dynamic.school.data.model.commonmodel.event.SchoolEventModel

/** The admin dashboard's event list: [EventListAdapter] under the name its caller uses. */
class EventCalendarAdapter(listener: (SchoolEventModel) -> Unit) : EventListAdapter(listener) {
    fun setData(events: List<SchoolEventModel>, range: EventRequestParam) = submit(events, range)
}
