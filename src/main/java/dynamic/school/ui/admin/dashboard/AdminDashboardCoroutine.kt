/*
 * Fetches the admin dashboard summary and emits it as a success resource, or as an error resource
 * built by ResourceErrorMapper when the request throws.
 */
package dynamic.school.ui.admin.dashboard

import androidx.lifecycle.LiveDataScope
import dynamic.school.data.model.adminmodel.AdminDashboardResponse
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.ResourceErrorMapper

/**
 * It implements the suspend function type, so an instance can be passed wherever a suspend block
 * over this scope is expected.
 */
class AdminDashboardCoroutine(private val viewModel: DashboardViewModel) : suspend (LiveDataScope<Resource<AdminDashboardResponse>>) -> Unit {
    override suspend operator fun invoke(scope: LiveDataScope<Resource<AdminDashboardResponse>>) {
        try {
            scope.emit(Resource.success(viewModel.apiService.getAdminDashboard()))
        } catch (e: Exception) {
            scope.emit(ResourceErrorMapper.toErrorResource(e, Resource.Companion, null))
        }
    }
}
