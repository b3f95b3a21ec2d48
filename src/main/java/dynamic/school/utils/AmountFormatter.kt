/*
 * Exposes name, date and form-error helpers to Java as static methods, mostly by delegating to
 * UiUtils.
 */
package dynamic.school.utils

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

/** Text helpers for list rows and form fields (called from Java). */
object AmountFormatter {
    /** A name with each word capitalised: "alex sample" -> "Alex Sample". */
    @JvmStatic
    fun format(text: String) = UiUtils.formatName(text)

    /**
     * Same capitalisation as format, but a null name gives an empty text.
     */
    @JvmStatic
    fun formatName(name: String?) = UiUtils.formatName(name)

    /** The picked date's display text ("" for none). */
    @JvmStatic
    fun formatDate(displayDate: String?) = displayDate.orEmpty()

    /** Keeps [til]'s error in step with [et] as the user types: emptied shows [message], any text clears it. */
    @JvmStatic
    fun showError(et: EditText, til: TextInputLayout, message: String?) {
        // Runs only after each edit, not at once, so a field that starts empty shows no error
        // until it is changed.
        et.doAfterTextChanged { til.error = if (it.isNullOrEmpty()) message else null }
    }
}
