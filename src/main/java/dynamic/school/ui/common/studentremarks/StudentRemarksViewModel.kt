package dynamic.school.ui.common.studentremarks

import dynamic.school.data.model.commonmodel.StudentRemarksParam
import dynamic.school.data.model.teachermodel.AddRemarksRequestParam
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource

/** Remarks of a student or class, the add-remarks form's options, and saving a remark. */
class StudentRemarksViewModel : BaseViewModel() {
    fun getRemarks(param: StudentRemarksParam) = loadResource { apiService.getStudentRemarks(param) }

    fun getRemarksTypes() = loadResource { apiService.getRemarksTypes() }

    fun getRemarksFor(param: StudentRemarksParam) = loadResource { apiService.getRemarksFor(param) }

    fun addRemarks(param: AddRemarksRequestParam) = loadResource { apiService.addStudentRemarks(param) }
}
