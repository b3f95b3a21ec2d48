/*
 * Shows the feedback the teacher posted as rows, with a Back button above them.
 */
package dynamic.school.ui.teacher.complaint

import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherScreen

/** The complaints and feedback the teacher posted; Back closes the screen. */
class ComplaintAndFeedbackFragment : TeacherScreen() {

    override fun build() {
        button("Back", ClickActionListener(this))
        // Each row has the subject on the first line and the description below it.
        rows({ getTeacherFeedbacks() }) { "${it.subject}\n${it.description}" }
    }
}
