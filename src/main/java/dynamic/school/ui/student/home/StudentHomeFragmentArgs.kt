/*
 * Parses the home's one argument by hand; a missing bundle or key makes isRStudent false.
 */
package dynamic.school.ui.student.home

import android.os.Bundle

/** The student home's argument: whether the signed-in user is the student (not a parent). */
class StudentHomeFragmentArgs(@JvmField val isRStudent: Boolean) {
    companion object {
        fun fromBundle(bundle: Bundle?) = StudentHomeFragmentArgs(bundle?.getBoolean("isRStudent") == true)
    }
}
