/*
 * Lets teacher-screen tests serve canned records, open a screen and drive it. show wraps json in
 * braces and serves it before opening the destination, so callers pass comma-joined members such
 * as classes or a writes(...) result. The field helpers walk the fragment's view tree, and answer
 * and pickDate confirm the latest alert dialog or a tagged date picker, then call settle.
 */
package dynamic.school.ui.teacher

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import dynamic.school.ScreenTest
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Base of the teacher tests: a screen on the test's records (lenient JSON), its fields and dialogs. */
abstract class TeacherTest : ScreenTest() {
    val classes = "'api/GetTeacherClasses':[{classId:5,sectionId:1,className:'Class 5',sectionName:'A'},{className:'Class 6'}]"

    fun show(destination: String, json: String, vararg args: Pair<String, Any?>) = serve("{$json}").let { open("teacher", destination, bundleOf(*args)) }

    /**
     * writes("SaveX", "GetX") gives
     * writes:{'api/SaveX':{to:'api/GetX',reply:{isSuccess:true,msg:'Saved'}}}.
     */
    fun writes(path: String, to: String, ok: Boolean = true, msg: String = "Saved") = "writes:{'api/$path':{to:'api/$to',reply:{isSuccess:$ok,msg:'$msg'}}}"

    fun assertStored(path: String, text: String) = assertTrue(stored("api/$path").contains(text))

    /**
     * Walks depth first, each parent before its children, with the root included.
     */
    fun views(v: View = fragment().requireView()): List<View> = listOf(v) + (v as? ViewGroup)?.children?.flatMap { views(it) }.orEmpty()

    fun edits(v: View = fragment().requireView()) = views(v).filterIsInstance<EditText>()

    /**
     * Throws NoSuchElementException when no field carries that hint.
     */
    fun type(hint: String, text: String) = edits().first { it.hint == hint }.setText(text)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun dialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    fun answer(text: String? = null) {
        // Only the dialog's first field is filled, and with null text the dialog is confirmed as
        // it stands.
        text?.let { edits(shadowOf(dialog()).view)[0].setText(it) }
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
    }

    fun pickDate(tag: String) {
        val picker = fragment().childFragmentManager.findFragmentByTag(tag) as DialogFragment
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        settle()
    }
}
