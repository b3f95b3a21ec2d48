package dynamic.school.ui.admin.attendance.student

import android.view.View

/** Row click helpers of the leave, complaint, feedback and performance lists: the view runs the action. */
object AttendanceStudentUtils {
    @JvmStatic
    fun setClickAction(action: () -> Unit, kind: Int, view: View) = setOnClick(action, kind, view)

    @JvmStatic
    fun setClickListener(action: () -> Unit, kind: Int, view: View) = setOnClick(action, kind, view)

    /** [kind] only names the caller's merged lambda; it does not change what happens. */
    @JvmStatic
    fun setOnClick(action: () -> Unit, kind: Int, view: View) {
        view.setOnClickListener(IndexClickListener(action, kind))
    }
}
