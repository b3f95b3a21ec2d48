package dynamic.school.data.model.adminmodel

/** A notification the admin sends to the chosen recipients (names joined with ", "). */
data class SendNotificationParam(
    val title: String = "",
    val message: String = "",
    val recipients: String = "",
    val attachment: String? = null,
)
