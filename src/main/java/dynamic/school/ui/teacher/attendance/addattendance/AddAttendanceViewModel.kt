package dynamic.school.ui.teacher.attendance.addattendance

import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.teachermodel.GetStudentAttReqModel
import dynamic.school.data.model.teachermodel.StudentAttFetchResModel
import dynamic.school.data.model.teachermodel.screen.AttendanceSaveParam
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.ResourceErrorMapper
import dynamic.school.ui.teacher.TeacherViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Attendance taking: the saved attendance of a class (for [StudentAttendanceLoader]) and saving it. */
class AddAttendanceViewModel : TeacherViewModel() {

    suspend fun fetchAttendance(model: GetStudentAttReqModel): Resource<List<StudentAttFetchResModel>> =
        withContext(Dispatchers.IO) {
            try {
                Resource.success(apiService.getSavedAttendance(model))
            } catch (e: Exception) {
                ResourceErrorMapper.toErrorResource(e, Resource.Companion, null)
            }
        }

    /** Posts each student's attendance; the answer is the last reply. */
    fun saveAttendance(params: List<AttendanceSaveParam>) = load {
        params.map { saveStudentAttendance(it) }.lastOrNull() ?: ApiCommonResponseModel(false, "No students")
    }
}
