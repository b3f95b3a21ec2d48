package dynamic.school.ui.admin.smsnotification.vp

import dynamic.school.data.model.adminmodel.SendNotificationParam
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource

/** SMS/notification recipients (class sections, employees) and sending a notification. */
class SmsViewModel : BaseViewModel() {
    fun getClassSections() = loadResource { apiService.getSmsClassSectionList() }

    fun getEmployees() = loadResource { apiService.getAdminEmployeeList() }

    fun sendNotification(param: SendNotificationParam) = loadResource { apiService.sendNotification(param) }
}
