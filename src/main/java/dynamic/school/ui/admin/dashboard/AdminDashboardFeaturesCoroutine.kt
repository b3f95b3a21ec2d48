/*
 * Emits every known dashboard feature paired with whether the server's feature list contains its
 * value; a request that throws becomes an error resource.
 */
package dynamic.school.ui.admin.dashboard

import androidx.lifecycle.LiveDataScope
import dynamic.school.data.enums.AdminDashboardFeature
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.ResourceErrorMapper

class AdminDashboardFeaturesCoroutine(private val viewModel: DashboardViewModel) : suspend (LiveDataScope<Resource<ArrayList<Pair<AdminDashboardFeature, Boolean>>>>) -> Unit {
    override suspend operator fun invoke(scope: LiveDataScope<Resource<ArrayList<Pair<AdminDashboardFeature, Boolean>>>>) {
        try {
            // The pairs keep the enum's order. For example, if dataColl holds one feature's value,
            // only that pair is true, and an empty dataColl makes every flag false.
            scope.emit(Resource.success(viewModel.apiService.getAdminDashboardFeatures().dataColl.let { response ->
                AdminDashboardFeature.values()
                    .map { Pair(it, it.value in response) }
                    .let { list -> ArrayList(list) }
            }))
        } catch (e: Exception) {
            scope.emit(ResourceErrorMapper.toErrorResource(e, Resource.Companion, null))
        }
    }
}
