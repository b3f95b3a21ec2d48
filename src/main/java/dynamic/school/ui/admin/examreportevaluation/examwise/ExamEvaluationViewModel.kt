package dynamic.school.ui.admin.examreportevaluation.examwise

import androidx.lifecycle.MutableLiveData
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource

/** Exam-wise evaluation: the exams to pick from and the picked one (shared with the grade and marks tabs). */
class ExamEvaluationViewModel : BaseViewModel() {
    /** The picked exam: its name and exam type id. */
    val selectedExam = MutableLiveData<Pair<String, Int>?>()

    fun getExamConfiguration() = loadResource { apiService.getExamConfiguration() }
}
