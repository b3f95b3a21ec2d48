package dynamic.school.data.remote.apiresponse

/** A loaded value with its state: SUCCESS with data, ERROR with an [AppException], or LOADING. */
data class Resource<out T>(val status: Status, val data: T?, val exception: AppException?) {

    /** The state of a load. */
    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        @JvmStatic
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        @JvmOverloads
        fun <T> error(exception: AppException, data: T? = null): Resource<T> = Resource(Status.ERROR, data, exception)

        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
