package dynamic.school.ui.teacher.resultsummary

import androidx.lifecycle.LiveDataScope
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.teachermodel.AddExamCommentParam
import dynamic.school.data.remote.apiresponse.Resource
import kotlin.coroutines.Continuation

/** liveData block that saves [comments] and emits the reply; the continuation argument is always null. */
class SaveCommentsBlock(
    private val viewModel: ResultSummaryViewModel,
    private val comments: List<AddExamCommentParam>,
    @Suppress("UNUSED_PARAMETER") cont: Continuation<*>?,
) : suspend (LiveDataScope<Resource<ApiCommonResponseModel>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Resource<ApiCommonResponseModel>>) {
        scope.emit(viewModel.saveComments(comments))
    }
}
