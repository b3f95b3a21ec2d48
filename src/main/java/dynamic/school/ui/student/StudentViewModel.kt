package dynamic.school.ui.student

import dynamic.school.base.UserSession
import dynamic.school.data.model.studentmodel.FeeDetailsParam
import dynamic.school.data.model.studentmodel.LeaveRequestParam
import dynamic.school.data.model.studentmodel.LinkedStudentParam
import dynamic.school.data.model.studentmodel.NotificationParam
import dynamic.school.data.model.studentmodel.StudentParam
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource

/**
 * The student's own records from the school server: profile, dashboard, linked students,
 * notifications, fees, attendance, online classes and leave requests.
 */
class StudentViewModel : BaseViewModel() {
    /** The notification page the next [loadMoreNotifications] asks for. */
    var notificationPage = 1

    private val student get() = StudentParam(StudentSession.userId)

    fun getProfile() = student.let { p -> loadResource { apiService.getStudentProfile(p) } }

    fun getDashboard() = student.let { p -> loadResource { apiService.getStudentDashboard(p) } }

    fun getLinkedStudents() = LinkedStudentParam(UserSession.loginResponse?.userId ?: 0)
        .let { p -> loadResource { apiService.getLinkedStudents(p) } }

    fun loadMoreNotifications() = NotificationParam(StudentSession.userId, notificationPage)
        .let { p -> loadResource { apiService.getStudentNotifications(p) } }

    fun getFeeDetails(fromDate: String, toDate: String) = FeeDetailsParam(StudentSession.userId, fromDate, toDate)
        .let { p -> loadResource { apiService.getFeeDetails(p) } }

    fun getAttendance() = student.let { p -> loadResource { apiService.getStudentAttendance(p) } }

    fun getPastClasses() = student.let { p -> loadResource { apiService.getStdPastOnlineClasses(p) } }

    fun getRunningClasses() = student.let { p -> loadResource { apiService.getStdRunningOnlineClasses(p) } }

    /** A student's request goes to the student leave list, anyone else's to the employee one. */
    fun addLeaveRequest(param: LeaveRequestParam, ofStudent: Boolean) = loadResource {
        if (ofStudent) apiService.addStdLeaveRequest(param) else apiService.addEmpLeaveRequest(param)
    }
}
