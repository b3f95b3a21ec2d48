/*
 * Wraps any throwable as an ERROR resource, keeping the throwable as the AppException's cause.
 */
package dynamic.school.ui

import dynamic.school.data.remote.apiresponse.AppException
import dynamic.school.data.remote.apiresponse.Resource

/** Turns a failed call into an ERROR [Resource] carrying [data]; the message is never null. */
object ResourceErrorMapper {
    /**
     * With no message the text falls back to toString, e.g. "java.io.IOException".
     */
    fun <T> toErrorResource(e: Throwable, companion: Resource.Companion, data: T?) =
        Resource(Resource.Status.ERROR, data, AppException(e.message ?: e.toString(), e))
}
