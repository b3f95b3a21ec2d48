/*
 * One screen serves both lists. The "listTitle" argument picks the kind, which filters the loaded
 * list and travels with a tap to the check screen, while HomeworkListDirections builds the
 * arguments for the homework form.
 */
package dynamic.school.ui.teacher.homeworkandassignment.homeworklist

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.enums.HomeWorkOrAssignment
import dynamic.school.data.model.teachermodel.screen.HomeworkModel
import dynamic.school.data.model.teachermodel.screen.TeacherQuery
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherScreen

/**
 * The teacher's homework ("HomeWork List") or assignments ("Assignment List"), by the argument
 * "listTitle": a button opens the other list, Add the form of this kind, a tap the check screen.
 */
class HomeworkListFragment : TeacherScreen() {

    /**
     * Defaults to the homework list when the argument is absent.
     */
    val listTitle get() = arguments?.getString("listTitle") ?: "HomeWork List"

    override fun build() {
        // Only the exact title "Assignment List" selects assignments; any other title means
        // homework.
        val assignments = listTitle == "Assignment List"
        val type = if (assignments) HomeWorkOrAssignment.ASSIGNMENT else HomeWorkOrAssignment.HOMEWORK
        add(TextView(context)).text = listTitle
        button("Add", ClickActionListener(this))
        button(if (assignments) "Homework" else "Assignments") {
            val other = if (assignments) "HomeWork List" else "Assignment List"
            // Opens a new instance of this same screen with the other title, stacked on the
            // current one.
            findNavController().navigate(R.id.homeworkListFragment, bundleOf("listTitle" to other))
        }
        // The list is fetched by the enum's name, and a tap passes "homeworkId" and "type", the
        // keys the check screen reads.
        rows({ getHomeworkList(TeacherQuery(type = type.name)) }, { homework, _ ->
            findNavController().navigate(R.id.classwiseHwBulkCheckFragment, bundleOf("homeworkId" to homework.homeworkId, "type" to type))
        }) { "${it.title} (${it.className})\nDeadline: ${it.deadlineDate}" }
    }
}

/** From the homework list to the homework form: the kind, whether it edits, and the homework edited (or null). */
class HomeworkListDirections(private val type: HomeWorkOrAssignment, private val isEdit: Boolean, private val homework: HomeworkModel?) :
    NavDirections {

    override val actionId get() = R.id.addHomeworkFragment

    /**
     * The homework may be null, which bundleOf accepts as a value.
     */
    override val arguments get() = bundleOf("type" to type, "isEdit" to isEdit, "homework" to homework)
}
