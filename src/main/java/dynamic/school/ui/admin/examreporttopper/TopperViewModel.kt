package dynamic.school.ui.admin.examreporttopper

import dynamic.school.data.model.adminmodel.exam.TopperParam
import dynamic.school.data.model.studentmodel.StudentGetExamConfigurationResponse
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource

/** Exam configuration and toppers; activity-scoped, so the exam-report pages share the configuration. */
class TopperViewModel : BaseViewModel() {
    var examConfiguration: StudentGetExamConfigurationResponse? = null

    fun getExamConfiguration() = loadResource { apiService.getExamConfiguration() }

    fun getToppers(param: TopperParam) = loadResource { apiService.getExamToppers(param) }
}
