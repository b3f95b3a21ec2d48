package dynamic.school.data.model.commonmodel

/** Feedback sent by a visitor before login. */
data class FeedbackParam(
    val name: String = "",
    val contactNo: String = "",
    val email: String = "",
    val message: String = "",
)
