package dynamic.school.ui.teacher.homeworkandassignment.homeworkdetails.classwisehwbulkcheck

import androidx.lifecycle.LiveData
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.teachermodel.homework.HomeworkCheckParam
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.teacher.TeacherViewModel

/** Homework checking: posts each student's check; the answer is the last reply. */
class HomeworkCheckViewModel : TeacherViewModel() {

    fun checkHomework(params: List<HomeworkCheckParam>): LiveData<Resource<ApiCommonResponseModel>> = load {
        params.map { this.checkHomework(it) }.lastOrNull() ?: ApiCommonResponseModel(false, "No students to check")
    }
}
