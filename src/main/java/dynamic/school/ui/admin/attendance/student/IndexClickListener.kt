package dynamic.school.ui.admin.attendance.student

import android.view.View

/** Runs [action] on click; [kind] is the caller's lambda code and has no effect. */
class IndexClickListener(private val action: () -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = action()
}
