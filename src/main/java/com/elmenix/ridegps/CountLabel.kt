/*
 * Writes a count after its prefix into a TextView, for example Stops: 3.
 */
package com.elmenix.ridegps

import android.widget.TextView

/** Shows "prefix + count" in a TextView. */
object CountLabel {
    fun show(prefix: String, count: Int, tv: TextView) {
        tv.text = "$prefix$count"
    }
}
