package dynamic.school.utils

import android.text.TextWatcher
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout
import java.util.WeakHashMap

/** Text helpers for list rows and form fields (called from Java). */
object AmountFormatter {
    private val watchers = WeakHashMap<EditText, TextWatcher>()

    /** A person's name with each word capitalised: "alex sample" -> "Alex Sample". */
    @JvmStatic
    fun format(text: String): CharSequence = UiUtils.formatName(text)

    /** The visitor's name, capitalised as [format]. */
    @JvmStatic
    fun formatName(name: String?): CharSequence = UiUtils.formatName(name)

    /** The picked date's display text ("" for none). */
    @JvmStatic
    fun formatDate(displayDate: String?): CharSequence = displayDate?.trim().orEmpty()

    /**
     * Keeps [til]'s error in step with [et] as the user types: emptying the field shows [message]
     * (when given), any text clears the error. Calling it again replaces the earlier watcher.
     */
    @JvmStatic
    fun showError(et: EditText, til: TextInputLayout, message: String?) {
        watchers.remove(et)?.let { et.removeTextChangedListener(it) }
        watchers[et] = et.doAfterTextChanged { text ->
            if (text.isNullOrEmpty() && message != null) {
                til.error = message
            } else {
                til.error = null
                til.isErrorEnabled = false
            }
        }
    }

    /** [showError] in its defaults-taking form: bit 2 of [mask] leaves the message out. */
    @JvmStatic
    fun format(et: EditText, til: TextInputLayout, message: String?, mask: Int) =
        showError(et, til, if (mask and 2 != 0) null else message)
}
