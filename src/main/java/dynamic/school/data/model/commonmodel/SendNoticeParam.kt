package dynamic.school.data.model.commonmodel

/** A notice sent to the students of a homework, with the names of the attached files. */
data class SendNoticeParam(val notice: String = "", val attachments: List<String> = emptyList())
