package dynamic.school.ui

import dynamic.school.data.remote.apiresponse.AppException
import dynamic.school.data.remote.apiresponse.Resource

/** Turns a failed call into an ERROR [Resource]; the message is never null. */
object ResourceErrorMapper {

    /** `companion` is [Resource.Companion] (the receiver of the original extension); `data` rides along. */
    @JvmStatic
    fun <T> toErrorResource(e: Throwable, companion: Resource.Companion, data: T?): Resource<T> =
        companion.error(e as? AppException ?: AppException(e.message ?: e.toString(), e), data)
}
