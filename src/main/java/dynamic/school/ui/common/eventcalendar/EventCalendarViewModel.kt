package dynamic.school.ui.common.eventcalendar

import dynamic.school.data.model.commonmodel.event.EventRequestParam
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource

/** School events of a date range; each call is a new load (the calendar asks per shown month). */
class EventCalendarViewModel : BaseViewModel() {
    fun getSchoolEvents(param: EventRequestParam) = loadResource { apiService.getSchoolEvents(param) }
}
