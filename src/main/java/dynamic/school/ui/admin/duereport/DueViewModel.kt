package dynamic.school.ui.admin.duereport

import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource

/** Students' fee dues. */
class DueViewModel : BaseViewModel() {
    val dues by lazy { loadResource { apiService.getStudentDuesList() } }
}
