package dynamic.school.ui.admin.visitorsbook

import dynamic.school.data.model.adminmodel.DateRangeParam
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource

/** The visitors' book of a date range. */
class VisitorsBookViewModel : BaseViewModel() {
    fun getVisitorLog(range: DateRangeParam) = loadResource { apiService.getVisitorLog(range) }
}
