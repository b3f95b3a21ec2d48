/*
 * Attaches click handlers to row views. All three entry points go through setOnClick, which wraps
 * the action in an IndexClickListener. That listener runs the action on every tap, whatever the
 * code.
 */
package dynamic.school.ui.admin.attendance.student

import android.view.View

/** Row click helpers of the leave, complaint, feedback and performance lists; [kind] only names the caller's lambda. */
object AttendanceStudentUtils {
    @JvmStatic
    fun setClickAction(action: () -> Unit, kind: Int, view: View) = setOnClick(action, kind, view)

    @JvmStatic
    fun setClickListener(action: () -> Unit, kind: Int, view: View) = setOnClick(action, kind, view)

    /**
     * This replaces any listener the view already had; kind is passed along but never read.
     */
    @JvmStatic
    fun setOnClick(action: () -> Unit, kind: Int, view: View) = view.setOnClickListener(IndexClickListener(action, kind))
}

/** Runs [action] on click; [kind] is the caller's lambda code and has no effect. */
class IndexClickListener(private val action: () -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = action()
}
