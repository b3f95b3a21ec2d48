/*
 * Fetches student daily biometric attendance for a ForDateModel through the view model's
 * apiService and emits it into the calling liveData block, in the same way as the employee
 * variant.
 */
package dynamic.school.ui.admin.dashboard

import androidx.lifecycle.LiveDataScope
import dynamic.school.data.model.ForDateModel
import dynamic.school.data.model.adminmodel.StudentDailyBioAttendanceResponse
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.ResourceErrorMapper

suspend fun LiveDataScope<Resource<StudentDailyBioAttendanceResponse>>.emitStdDailyBioAttendance(
    dashboardViewModel: DashboardViewModel, forDateModel: ForDateModel
) {
    try {
        val response = dashboardViewModel.apiService.getStudentDailyBioAttendance(forDateModel)
        emit(Resource.success(response))
    } catch (e: Exception) {
        // A thrown exception becomes an emitted error Resource with null data, so the observer
        // still receives a value.
        emit(ResourceErrorMapper.toErrorResource(e, Resource.Companion, null))
    }
}
