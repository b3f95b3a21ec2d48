package dynamic.school.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.ResourceErrorMapper
import kotlinx.coroutines.Dispatchers

/** Runs [call] off the main thread: SUCCESS with its result, or the mapped ERROR. */
fun <T> loadResource(call: suspend () -> T): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
    try {
        emit(Resource.success(call()))
    } catch (e: Exception) {
        emit(ResourceErrorMapper.toErrorResource(e, Resource.Companion, null))
    }
}

/** For observers that take the bare value: the result of [call], or [fallback] when it fails. */
fun <T> loadValue(fallback: T, call: suspend () -> T): LiveData<T> = liveData(Dispatchers.IO) {
    emit(runCatching { call() }.getOrDefault(fallback))
}
