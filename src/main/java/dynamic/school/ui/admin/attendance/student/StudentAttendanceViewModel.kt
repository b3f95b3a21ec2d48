package dynamic.school.ui.admin.attendance.student

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import dynamic.school.data.model.ForDateModel
import dynamic.school.data.model.adminmodel.StudentDailyBioAttendanceResponse
import dynamic.school.data.model.adminmodel.StudentMonthlyBioAttendanceReqModel
import dynamic.school.data.model.adminmodel.StudentMonthlyBioAttendanceResponse
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.common.BaseViewModel
import kotlinx.coroutines.Dispatchers

/** Students' biometric attendance; activity-scoped, so the class-wise page sees the day-wise load. */
class StudentAttendanceViewModel : BaseViewModel() {
    /** The last daily response, as the class-wise page shows it. */
    val mutableDailyAttendance = MutableLiveData<StudentDailyBioAttendanceResponse>()

    // On the main dispatcher: the coroutine stores the response with setValue.
    fun getDailyAttendance(date: ForDateModel) = liveData<Resource<StudentDailyBioAttendanceResponse>> {
        DailyBioAttendanceCoroutine(this@StudentAttendanceViewModel, date)(this)
    }

    fun getMonthlyAttendance(request: StudentMonthlyBioAttendanceReqModel) =
        liveData<Resource<StudentMonthlyBioAttendanceResponse>>(Dispatchers.IO) {
            MonthlyBioAttendanceCoroutine(this@StudentAttendanceViewModel, request)(this)
        }
}
