package dynamic.school.data.remote.apiresponse

/** A failed request; [message] keeps the HTTP status text ("HTTP 400 ...") the screens look for. */
class AppException @JvmOverloads constructor(message: String, cause: Throwable? = null) : Exception(message, cause)
