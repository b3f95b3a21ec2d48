/*
 * Performs the sign-in request on the IO dispatcher and emits a single Resource. On success the
 * response becomes the session and its token is stored in preferences before the emit. Any
 * exception becomes an error Resource.
 */
package dynamic.school.ui.common.login

import androidx.lifecycle.liveData
import dynamic.school.MyApp
import dynamic.school.base.UserSession
import dynamic.school.data.model.LoginRequest
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.di.AppInjector
import dynamic.school.ui.ResourceErrorMapper
import dynamic.school.ui.common.BaseViewModel
import kotlinx.coroutines.Dispatchers

/** Signs in; a successful sign-in is kept as the session and its token sent from then on. */
class LoginViewModel : BaseViewModel() {
    fun login(userName: String, password: String) = liveData(Dispatchers.IO) {
        try {
            val user = apiService.login(LoginRequest(userName, password))
            // Session and token are set before the emit, so observers reacting to success already
            // see them.
            UserSession.loginResponse = user
            (MyApp.appComponent() as AppInjector).preferenceProvider.get().accessToken = user.accessToken
            emit(Resource.success(user))
        } catch (e: Exception) {
            // No loading value is ever emitted; an error is the only other outcome.
            emit(ResourceErrorMapper.toErrorResource(e, Resource.Companion, null))
        }
    }
}
