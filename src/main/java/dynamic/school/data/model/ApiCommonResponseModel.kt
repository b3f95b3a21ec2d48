package dynamic.school.data.model

/** The server's plain answer to a write: whether it worked and a message. */
data class ApiCommonResponseModel(val isSuccess: Boolean = false, val msg: String? = null)
