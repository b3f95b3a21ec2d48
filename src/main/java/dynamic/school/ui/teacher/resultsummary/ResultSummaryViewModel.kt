package dynamic.school.ui.teacher.resultsummary

import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.teachermodel.AddExamCommentParam
import dynamic.school.data.model.teachermodel.screen.ExamIdParam
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.ResourceErrorMapper
import dynamic.school.ui.teacher.TeacherViewModel

/** An exam's result summary and the teacher's comments on it. */
class ResultSummaryViewModel : TeacherViewModel() {

    fun getResultSummary(examId: Int) = load { getResultSummary(ExamIdParam(examId)) }

    /** Posts each comment; the answer is the last reply. */
    suspend fun saveComments(comments: List<AddExamCommentParam>): Resource<ApiCommonResponseModel> = try {
        Resource.success(comments.map { apiService.addExamComment(it) }.lastOrNull() ?: ApiCommonResponseModel(false, "No comments to save"))
    } catch (e: Exception) {
        ResourceErrorMapper.toErrorResource(e, Resource.Companion, null)
    }
}
