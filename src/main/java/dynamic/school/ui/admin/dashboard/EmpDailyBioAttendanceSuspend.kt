/*
 * Fetches employee daily biometric attendance for an EmpDailyBioAttParam through the view model's
 * apiService and emits the result into the calling liveData block as a Resource.
 */
package dynamic.school.ui.admin.dashboard

import androidx.lifecycle.LiveDataScope
import dynamic.school.data.model.adminmodel.EmpDailyBioAttParam
import dynamic.school.data.model.adminmodel.EmployeeDailyAttendanceResponse
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.ResourceErrorMapper

suspend fun LiveDataScope<Resource<EmployeeDailyAttendanceResponse>>.emitEmpDailyBioAttendance(
    dashboardViewModel: DashboardViewModel, param: EmpDailyBioAttParam
) {
    // Any exception from the call becomes an emitted error Resource instead of ending the LiveData
    // with nothing.
    try {
        val response = dashboardViewModel.apiService.getEmpDailyBioAttendance(param)
        emit(Resource.success(response))
    } catch (e: Exception) {
        emit(ResourceErrorMapper.toErrorResource(e, Resource.Companion, null))
    }
}
