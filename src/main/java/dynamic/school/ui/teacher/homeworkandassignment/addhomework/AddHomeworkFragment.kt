/*
 * Builds a form whose save posts a HomeworkModel of the chosen kind for the picked class.
 */
package dynamic.school.ui.teacher.homeworkandassignment.addhomework

import android.widget.Spinner
import dynamic.school.data.enums.HomeWorkOrAssignment
import dynamic.school.data.model.teachermodel.screen.HomeworkModel
import dynamic.school.ui.teacher.TeacherScreen

/** Homework or assignment form (arguments of HomeworkListDirections): class, title, description and deadline; save posts it and returns. */
class AddHomeworkFragment : TeacherScreen() {

    override fun build() {
        // A missing argument, or one that is not a HomeWorkOrAssignment, falls back to HOMEWORK.
        @Suppress("DEPRECATION")
        val type = arguments?.getSerializable("type") as? HomeWorkOrAssignment ?: HomeWorkOrAssignment.HOMEWORK
        var className = ""
        // Stays empty until the spinner reports a pick, and the save reads the latest value.
        pickClass(add(Spinner(context))) { className = it.label }
        // The first hint carries the kind, e.g. "homework title", and the three values arrive in
        // hint order.
        form("${type.name.lowercase()} title", "Description", "Deadline (yyyy-MM-dd)") { (title, description, deadline) ->
            save({ saveHomework(HomeworkModel(0, type.name, title, description, className, deadline)) })
        }
    }
}
