/*
 * Loads one day's biometric attendance for the given date model and emits it into a LiveData scope
 * as a success, or as an error resource if the call throws.
 */
package dynamic.school.ui.admin.attendance.student

import androidx.lifecycle.LiveDataScope
import dynamic.school.data.model.ForDateModel
import dynamic.school.data.model.adminmodel.StudentDailyBioAttendanceResponse
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.ResourceErrorMapper

class DailyBioAttendanceCoroutine(
    private val viewModel: StudentAttendanceViewModel,
    private val dateModel: ForDateModel
) {
    suspend operator fun invoke(scope: LiveDataScope<Resource<StudentDailyBioAttendanceResponse>>) {
        try {
            scope.emit(Resource.success(viewModel.apiService.getStudentDailyBioAttendance(dateModel).also {
                // The response is stored in the view model before it is emitted; if the call
                // fails, the earlier stored value stays as it was.
                viewModel.mutableDailyAttendance.value = it
            }))
        } catch (e: Exception) {
            scope.emit(ResourceErrorMapper.toErrorResource(e, Resource.Companion, null))
        }
    }
}
