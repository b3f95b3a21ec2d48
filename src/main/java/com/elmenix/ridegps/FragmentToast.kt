/*
 * Shows a toast only while the fragment has a context; a detached fragment shows nothing.
 */
package com.elmenix.ridegps

import android.widget.Toast
import androidx.fragment.app.Fragment

/** A toast from a fragment; [duration] is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). */
object FragmentToast {
    fun show(fragment: Fragment, message: String, duration: Int) {
        fragment.context?.let { Toast.makeText(it, message, duration).show() }
    }
}
