package dynamic.school.ui.teacher.attendance.addattendance

import androidx.lifecycle.LiveDataScope
import dynamic.school.data.model.teachermodel.GetStudentAttReqModel
import dynamic.school.data.model.teachermodel.StudentAttFetchResModel
import dynamic.school.data.remote.apiresponse.Resource
import kotlin.coroutines.Continuation

/**
 * liveData block that emits the attendance already saved for [model]; the trailing continuation
 * argument is always null and ignored. [mode] ("subject_wise"/"class_wise") is kept for logs.
 */
class StudentAttendanceLoader(
    val mode: String,
    private val viewModel: AddAttendanceViewModel,
    private val model: GetStudentAttReqModel,
    @Suppress("UNUSED_PARAMETER") cont: Continuation<*>?,
) : suspend (LiveDataScope<Resource<List<StudentAttFetchResModel>>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Resource<List<StudentAttFetchResModel>>>) {
        scope.emit(viewModel.fetchAttendance(model))
    }
}
