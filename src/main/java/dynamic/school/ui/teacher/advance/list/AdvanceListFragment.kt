/*
 * Shows the teacher's salary advance requests as text rows, under a button that starts a new
 * request.
 */
package dynamic.school.ui.teacher.advance.list

import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherScreen

/** The teacher's salary advance requests; a button opens a new request. */
class AdvanceListFragment : TeacherScreen() {

    override fun build() {
        button("Request advance", ClickActionListener(this))
        // Each request shows as one line: amount, reason and status, with "Rs." in front of the
        // amount.
        rows({ getAdvanceList() }) { "Rs. ${it.amount}: ${it.reason} (${it.status})" }
    }
}
