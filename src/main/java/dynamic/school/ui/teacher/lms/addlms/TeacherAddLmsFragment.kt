/*
 * Builds the new-entry form, where className follows the spinner and starts empty; save posts an
 * LmsModel with the three field values in hint order.
 */
package dynamic.school.ui.teacher.lms.addlms

import android.widget.Spinner
import dynamic.school.data.model.teachermodel.screen.LmsModel
import dynamic.school.ui.teacher.TeacherScreen

/** New LMS entry: class, title, description and link; save posts it and returns to the list. */
class TeacherAddLmsFragment : TeacherScreen() {

    override fun build() {
        var className = ""
        pickClass(add(Spinner(context))) { className = it.label }
        form("Title", "Description", "Link") { (title, description, link) ->
            save({ saveLms(LmsModel(0, title, description, className, link)) })
        }
    }
}
