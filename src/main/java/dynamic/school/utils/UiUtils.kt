/*
 * Shows short toasts and formats text for the screens. All three toast helpers end in the
 * Context.showToast extension at the bottom.
 */
package dynamic.school.utils

import android.content.Context
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Toasts and text helpers shared by the screens. */
object UiUtils {
    /**
     * A null message falls back to a fixed success text, and in the next helper to a fixed error
     * text.
     */
    fun showSuccessToast(context: Context, message: String?) = context.showToast(message ?: "Success")

    fun showErrorToast(context: Context, message: String?) = context.showToast(message ?: "Something went wrong")

    fun showToast(context: Context, message: String) = context.showToast(message)

    /** Shows [html] as styled text. */
    fun setHtmlText(tv: TextView, html: String?) {
        // Null shows as empty text; compact mode separates block elements with single line breaks.
        tv.text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /** [name] with each word capitalised: "asha gurung" -> "Asha Gurung"; null gives "". */
    fun formatName(name: String?): CharSequence =
        name.orEmpty().trim().split(' ').joinToString(" ") { it.lowercase().replaceFirstChar(Char::titlecase) }

    /** A percentage to at most one decimal: 25.0 gives "25", 33.333 gives "33.3". */
    fun formatPercent(value: Float): String = DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value)
}

/**
 * Top-level, so any Context can call it; the duration is always short.
 */
fun Context.showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
