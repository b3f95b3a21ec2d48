package dynamic.school.ui.admin.analysis

import dynamic.school.data.model.adminmodel.StudentAnalysisModel
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource
import dynamic.school.ui.common.loadValue

/** Student counts per class, shift and gender (analysis and gender screens). */
class StudentAnalysisViewModel : BaseViewModel() {
    /** The bare list the analysis chart takes; null when the load fails. */
    fun getStudentAnalysis() = loadValue<List<StudentAnalysisModel>?>(null) { apiService.getStudentAnalysis() }

    fun getStudentAnalysisResource() = loadResource<List<StudentAnalysisModel>?> { apiService.getStudentAnalysis() }
}
