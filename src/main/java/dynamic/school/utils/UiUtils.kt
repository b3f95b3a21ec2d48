package dynamic.school.utils

import android.content.Context
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat

/** Toasts and text helpers shared by the screens. */
object UiUtils {

    fun showSuccessToast(context: Context, message: String?) = context.showToast(message ?: "Success")

    fun showErrorToast(context: Context, message: String?) = context.showToast(message ?: "Something went wrong")

    fun showToast(context: Context, message: String) = context.showToast(message)

    /** Shows [html] (e.g. the About-us content) as styled text; null shows nothing. */
    fun setHtmlText(tv: TextView, html: String?) {
        tv.text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /** [name] trimmed, with each word capitalised: "asha gurung" -> "Asha Gurung"; null gives "". */
    fun formatName(name: String?): CharSequence =
        name.orEmpty().trim().split(Regex("\\s+")).joinToString(" ") { word ->
            word.lowercase().replaceFirstChar { it.titlecase() }
        }
}

/** Shows [message] in a short toast. */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
