package dynamic.school.data.model.commonmodel.event

/** Request for the school events between two dates; [eventTypeId] 0 means all types. */
data class EventRequestParam(val fromDate: String = "", val toDate: String = "", val eventTypeId: Int = 0)
