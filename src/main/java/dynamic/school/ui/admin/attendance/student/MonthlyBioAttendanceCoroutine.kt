/*
 * Fetches monthly biometric attendance for the request model and emits the response into the
 * LiveData scope as a success resource; a thrown exception is mapped to an error resource instead.
 */
package dynamic.school.ui.admin.attendance.student

import androidx.lifecycle.LiveDataScope
import dynamic.school.data.model.adminmodel.StudentMonthlyBioAttendanceReqModel
import dynamic.school.data.model.adminmodel.StudentMonthlyBioAttendanceResponse
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.ResourceErrorMapper

class MonthlyBioAttendanceCoroutine(
    private val viewModel: StudentAttendanceViewModel,
    private val requestModel: StudentMonthlyBioAttendanceReqModel
) {
    suspend operator fun invoke(scope: LiveDataScope<Resource<StudentMonthlyBioAttendanceResponse>>) {
        try {
            // Unlike the daily loader, this keeps nothing in the view model.
            scope.emit(Resource.success(viewModel.apiService.getStudentMonthlyBioAttendance(requestModel)))
        } catch (e: Exception) {
            scope.emit(ResourceErrorMapper.toErrorResource(e, Resource.Companion, null))
        }
    }
}
