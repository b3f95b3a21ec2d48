/*
 * A shared monthly attendance data callback that takes each item and does nothing with it.
 */
package dynamic.school.ui.admin.attendance.student

import dynamic.school.data.model.adminmodel.StudentMonthlyBioAttendanceResponse

object NoOpDataHandler : (StudentMonthlyBioAttendanceResponse.Data) -> Unit {
    override fun invoke(data: StudentMonthlyBioAttendanceResponse.Data) {}
}
