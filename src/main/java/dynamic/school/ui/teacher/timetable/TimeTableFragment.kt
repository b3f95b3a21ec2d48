/*
 * Builds the teacher's routine screen: a Back button, then one text row per entry that
 * getClassRoutine returns.
 */
package dynamic.school.ui.teacher.timetable

import dynamic.school.ui.teacher.TeacherScreen
import dynamic.school.ui.teacher.marks.classtest.ViewClickListener

/** The teacher's weekly class routine, a row per period; Back closes the screen. */
class TimeTableFragment : TeacherScreen() {

    override fun build() {
        button("Back", ViewClickListener(this))
        // Each entry renders as day, period number, subject, then the class in brackets.
        rows({ getClassRoutine() }) { "${it.dayName}, period ${it.period}: ${it.subjectName} (${it.className})" }
    }
}
