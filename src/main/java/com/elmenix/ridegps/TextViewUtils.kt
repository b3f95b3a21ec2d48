package com.elmenix.ridegps

import android.widget.TextView

/** Shows "prefix + count" in a TextView; the same as [CountLabel.show]. */
object TextViewUtils {
    fun setTextWithCount(prefix: String, count: Int, tv: TextView) = CountLabel.show(prefix, count, tv)
}
