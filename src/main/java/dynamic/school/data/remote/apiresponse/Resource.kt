/*
 * Pairs a loaded value with its load state, so callers check status before reading data or
 * exception, both of which may be null.
 */
package dynamic.school.data.remote.apiresponse

/** A loaded value with its state: SUCCESS with data, ERROR with an [AppException], or LOADING. */
data class Resource<out T>(val status: Status, val data: T?, val exception: AppException?) {
    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        /**
         * A resource built here always has a null exception.
         */
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)
    }
}

/** A failed request; [message] keeps the HTTP status text ("HTTP 400 ...") the screens look for. */
class AppException(message: String, cause: Throwable) : Exception(message, cause)
