/*
 * Shows a two-field form and posts an advance request once the amount parses to a positive number.
 */
package dynamic.school.ui.teacher.advance.request

import dynamic.school.data.model.teachermodel.screen.AdvanceModel
import dynamic.school.ui.teacher.TeacherScreen

/** Salary advance request: amount and reason; save posts it and returns to the list. */
class AdvanceRequestFragment : TeacherScreen() {

    override fun build() {
        form("Amount", "Reason") { (amount, reason) ->
            val value = amount.toDoubleOrNull() ?: 0.0
            // Only a positive amount is saved: "0", "-5" or "abc" show the message instead, and
            // nothing is posted.
            if (value > 0) save({ saveAdvanceRequest(AdvanceModel(value, reason)) }) else showMessage("Enter an amount above 0")
        }
    }
}
