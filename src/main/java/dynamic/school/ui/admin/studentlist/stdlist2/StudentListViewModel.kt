package dynamic.school.ui.admin.studentlist.stdlist2

import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource

/** All students with their class sections and totals. */
class StudentListViewModel : BaseViewModel() {
    fun getStudentList() = loadResource { apiService.getAdminStudentList() }
}
