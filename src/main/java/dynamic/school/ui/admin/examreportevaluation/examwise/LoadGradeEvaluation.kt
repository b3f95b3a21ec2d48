package dynamic.school.ui.admin.examreportevaluation.examwise

import androidx.lifecycle.LiveDataScope
import dynamic.school.data.model.ExamTypeIdModel
import dynamic.school.data.model.adminmodel.exam.GradeEvaluationModel
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.ResourceErrorMapper
import kotlin.coroutines.Continuation

/** liveData block: the grade evaluation of one exam type, or the mapped error ([completion] is unused). */
class LoadGradeEvaluation(
    private val viewModel: ExamEvaluationViewModel,
    private val model: ExamTypeIdModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<Resource<List<GradeEvaluationModel>>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<List<GradeEvaluationModel>>>) {
        try {
            scope.emit(Resource.success(viewModel.apiService.getGradeEvaluation(model)))
        } catch (e: Exception) {
            scope.emit(ResourceErrorMapper.toErrorResource(e, Resource.Companion, null))
        }
    }
}
