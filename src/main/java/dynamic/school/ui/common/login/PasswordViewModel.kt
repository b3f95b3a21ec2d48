/*
 * Sends a password change on the IO dispatcher and emits a single Resource: success with the
 * server's reply, or an error that ResourceErrorMapper builds from the exception.
 */
package dynamic.school.ui.common.login

import androidx.lifecycle.liveData
import dynamic.school.data.model.UpdatePasswordParam
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.ResourceErrorMapper
import dynamic.school.ui.common.BaseViewModel
import kotlinx.coroutines.Dispatchers

/** Changes the signed-in user's password (UpdatePasswordFragment). */
class PasswordViewModel : BaseViewModel() {
    fun updatePassword(param: UpdatePasswordParam) = liveData(Dispatchers.IO) {
        try {
            // Nothing is emitted while the request runs, so observers receive only this one value.
            emit(Resource.success(apiService.updatePassword(param)))
        } catch (e: Exception) {
            emit(ResourceErrorMapper.toErrorResource(e, Resource.Companion, null))
        }
    }
}
