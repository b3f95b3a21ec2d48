package com.elmenix.ridegps

import android.widget.TextView

/** The same as [CountLabel.show]. */
object TextViewUtils {
    fun setTextWithCount(prefix: String, count: Int, tv: TextView) = CountLabel.show(prefix, count, tv)
}
