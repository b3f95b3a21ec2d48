package dynamic.school.ui.admin.examreportevaluation.examwise

import androidx.lifecycle.LiveDataScope
import dynamic.school.data.model.ExamTypeIdModel
import dynamic.school.data.model.adminmodel.exam.MarksEvaluationModel
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.ResourceErrorMapper
import kotlin.coroutines.Continuation

/** liveData block: the marks evaluation of one exam type, or the mapped error ([completion] is unused). */
class LoadMarksEvaluation(
    private val viewModel: ExamEvaluationViewModel,
    private val model: ExamTypeIdModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<Resource<List<MarksEvaluationModel>>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<List<MarksEvaluationModel>>>) {
        try {
            scope.emit(Resource.success(viewModel.apiService.getMarksEvaluation(model)))
        } catch (e: Exception) {
            scope.emit(ResourceErrorMapper.toErrorResource(e, Resource.Companion, null))
        }
    }
}
