package dynamic.school.data.model.commonmodel.event

/** Request for the school events between two dates; [eventTypeId] 0 means all types. */
data class EventRequestParam(val fromDate: String = "", val toDate: String = "", val eventTypeId: Int = 0)

/** One school event or holiday; [colorCode] is a "#RRGGBB" colour. */
data class SchoolEventModel(
    val holidayEvent: Boolean = false, val eventType: String = "", val name: String = "", val description: String? = null,
    val fromDateAD: String? = null, val toDateAD: String? = null, val colorCode: String = "",
)
