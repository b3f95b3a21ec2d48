package dynamic.school.ui.admin.attendance.student

import dynamic.school.data.model.adminmodel.StudentDailyBioAttendanceResponse.DataColl
import dynamic.school.ui.admin.LineAdapter
import dynamic.school.utils.DateFormatHelper

/** One row per student of a class section: roll number, name, attendance and in-time. */
class StudentAttendanceAdapter(students: List<DataColl>, onClick: (DataColl) -> Unit) : LineAdapter() {
    init {
        lines = students.map { "${it.rollNo}. ${it.name}: ${it.attendance} ${DateFormatHelper.formatTime(it.inTime)}" }
        this.onClick = { onClick(students[it]) }
    }
}

/** Tapping a student row does nothing. */
object StudentAttendanceItemClick : (DataColl) -> Unit {
    override fun invoke(student: DataColl) {}
}
