package dynamic.school.ui.teacher.marks.classtest

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/** The class-test header's menu button: opens the host activity's options menu. */
object SharedClickListener {

    val instance = View.OnClickListener { view ->
        var context = view.context
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        (context as? Activity)?.openOptionsMenu()
    }
}
