/*
 * Receives a list of school events for one calendar request and pushes it into two places. The
 * calendar widget gets the list converted to EventModel, and the fragment's eventCalendarAdapter
 * gets the original models plus the request that produced them.
 */
package dynamic.school.ui.admin.dashboard.one

import com.elmenix.merocalendar.model.EventModel
import dynamic.school.data.model.commonmodel.event.EventRequestParam
import dynamic.school.data.model.commonmodel.event.SchoolEventModel

class SchoolEventsHandler(
    private val dashboard1Fragment: Dashboard1Fragment,
    val eventRequestParam: EventRequestParam,
) :
    (List<SchoolEventModel>) -> Unit {
    override fun invoke(schoolEventModel: List<SchoolEventModel>) {
        // description and both AD dates pass through toString, so a null value turns into the text
        // "null" in the EventModel.
        val schoolEvents =
            schoolEventModel.map {
                EventModel(
                    it.holidayEvent, it.eventType,
                    it.name, it.description.toString(),
                    it.fromDateAD.toString(), it.toDateAD.toString(), it.colorCode
                )
            }
        // A fresh ArrayList is built for setEvents, so the calendar never receives the list
        // created by map itself.
        dashboard1Fragment.binding.calendarView.setEvents(
            arrayListOf<EventModel>().apply {
                addAll(schoolEvents)
            }
        )
        dashboard1Fragment.eventCalendarAdapter.setData(schoolEventModel, eventRequestParam)
    }
}
