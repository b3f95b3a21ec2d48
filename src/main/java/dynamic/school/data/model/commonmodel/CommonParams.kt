package dynamic.school.data.model.commonmodel

/** Request for the remarks (and remarks-for options) of a student or of a class; null = not sent. */
data class StudentRemarksParam(val studentId: Int? = null, val classId: Int? = null)

/** A notice to students and the names of its attached files. */
data class SendNoticeParam(val notice: String = "", val attachments: List<String> = emptyList())

/** Looks a student up by the text of their QR code. */
data class QrCodeParam(val qrCode: String = "")

/** Feedback sent by a visitor before logging in. */
data class FeedbackParam(val name: String = "", val message: String = "")

/** One school video on YouTube. */
data class VideoModel(val title: String = "", val videoId: String = "", val description: String? = null)
