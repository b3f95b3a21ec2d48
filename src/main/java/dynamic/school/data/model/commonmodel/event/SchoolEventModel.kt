package dynamic.school.data.model.commonmodel.event

/** One school event or holiday; [colorCode] is a "#RRGGBB" colour. */
data class SchoolEventModel(
    val eventId: Int = 0,
    val holidayEvent: Boolean = false,
    val eventType: String = "",
    val name: String = "",
    val description: String? = null,
    val fromDateAD: String? = null,
    val toDateAD: String? = null,
    val colorCode: String = "",
)
