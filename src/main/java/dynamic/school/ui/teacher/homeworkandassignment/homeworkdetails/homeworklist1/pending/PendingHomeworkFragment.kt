/*
 * Lists a homework's students whose check status is anything but "DONE".
 */
package dynamic.school.ui.teacher.homeworkandassignment.homeworkdetails.homeworklist1.pending

import dynamic.school.data.model.teachermodel.screen.TeacherQuery
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherScreen

/** Students who have not done the homework (argument "homeworkId"); "Send notice" writes to them. */
class PendingHomeworkFragment : TeacherScreen() {

    override fun build() {
        button("Send notice", ClickActionListener(this))
        // homeworkId is null when the screen has no arguments.
        val query = TeacherQuery(homeworkId = arguments?.getInt("homeworkId"))
        // Both null and "NOT DONE" statuses pass the filter, and a null status shows as "Not
        // submitted".
        rows({ getHomeworkStudents(query).filter { it.checkStatus != "DONE" } }) { "${it.name}: ${it.checkStatus ?: "Not submitted"}" }
    }
}
