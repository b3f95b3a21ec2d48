package dynamic.school.ui.common.mycomplaints

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Tints a row's status icon with the status colour. */
object StatusIconHelper {
    @JvmStatic
    fun setIconColor(root: View, @ColorRes colorRes: Int, statusIcon: ImageView) {
        statusIcon.setColorFilter(ContextCompat.getColor(root.context, colorRes))
    }
}
