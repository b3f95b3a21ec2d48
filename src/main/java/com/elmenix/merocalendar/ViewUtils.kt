package com.elmenix.merocalendar

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/** View helpers of the calendar library. */
object ViewUtils {
    /** Sets [tv]'s text colour from colour resource [colorRes]. */
    @JvmStatic
    fun setTextColorRes(root: View, colorRes: Int, tv: TextView) = tv.setTextColor(ContextCompat.getColor(root.context, colorRes))
}
