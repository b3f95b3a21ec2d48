package dynamic.school.ui.common.myleave

import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource

/** Leave requests (student and employee) and leave types from the school server. */
class LeaveViewModel : BaseViewModel() {
    fun getStdLeaveRequests() = loadResource { apiService.getStdLeaveReqList() }

    fun getEmpLeaveRequests() = loadResource { apiService.getEmpLeaveReqList() }

    fun getLeaveTypes() = loadResource { apiService.getLeaveTypes() }
}
