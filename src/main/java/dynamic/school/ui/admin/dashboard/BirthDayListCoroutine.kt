/*
 * Fetches the birthday list and emits it into the LiveData scope as a success resource; any
 * exception thrown by the request is emitted as an error resource instead.
 */
package dynamic.school.ui.admin.dashboard

import androidx.lifecycle.LiveDataScope
import dynamic.school.data.model.adminmodel.BirthdayListResponse
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.ResourceErrorMapper

class BirthDayListCoroutine(private val viewModel: DashboardViewModel) : suspend (LiveDataScope<Resource<BirthdayListResponse>>) -> Unit {
    override suspend operator fun invoke(scope: LiveDataScope<Resource<BirthdayListResponse>>) {
        try {
            scope.emit(Resource.success(viewModel.apiService.getBirthDayList()))
        } catch (e: Exception) {
            scope.emit(ResourceErrorMapper.toErrorResource(e, Resource.Companion, null))
        }
    }
}
