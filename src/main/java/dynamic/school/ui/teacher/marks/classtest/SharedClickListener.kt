/*
 * One shared click listener opens the hosting activity's options menu and does nothing for
 * non-Activity contexts.
 */
package dynamic.school.ui.teacher.marks.classtest

import android.app.Activity
import android.view.View

/** The class-test header's menu button: opens the activity's options menu. */
object SharedClickListener {

    val instance = View.OnClickListener { (it.context as? Activity)?.openOptionsMenu() }
}
