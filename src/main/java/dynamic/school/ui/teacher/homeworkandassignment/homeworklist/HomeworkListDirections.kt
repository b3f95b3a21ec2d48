package dynamic.school.ui.teacher.homeworkandassignment.homeworklist

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.enums.HomeWorkOrAssignment
import dynamic.school.data.model.teachermodel.screen.HomeworkModel

/** From the homework list to the homework form: the kind, whether it edits, and the homework edited (or null). */
class HomeworkListDirections(
    private val type: HomeWorkOrAssignment,
    private val isEdit: Boolean,
    private val homework: HomeworkModel?,
) : NavDirections {

    override val actionId get() = R.id.action_homeworkListFragment_to_addHomeworkFragment

    override val arguments get() = bundleOf("type" to type, "isEdit" to isEdit, "homework" to homework)
}
