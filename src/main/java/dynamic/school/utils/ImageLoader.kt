/*
 * Gathers Glide image loading, file-kind detection by extension and a single-day Material date
 * picker. Picked dates pass through dateModel, which DialogHelper also uses for range ends. This
 * way both pickers turn the picker's UTC midnights into the same local-day DateModel.
 */
package dynamic.school.utils

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.google.android.material.datepicker.MaterialDatePicker
import dynamic.school.base.AppConfig
import dynamic.school.data.model.modelutils.DateModel
import java.io.File
import java.util.Calendar
import java.util.TimeZone

/** Loads server or local images into views, tells file kinds apart, and picks a date. */
object ImageLoader {

    /** Receives the picked date; implementors override either name. */
    interface DateChangeListener {
        /**
         * Forwards to onDateChanged by default, so a listener may override either method; one that
         * overrides only onDateSelected never reaches onDateChanged.
         */
        fun onDateSelected(dateModel: DateModel) = onDateChanged(dateModel)

        fun onDateChanged(newDate: DateModel) {}
    }

    /** Loads [path] into [view]: a URL or local file as is, a server path under the base URL; blank clears it. */
    fun loadImage(view: ImageView, path: String?) {
        val source = when {
            path.isNullOrBlank() -> null
            path.contains(':') -> path
            File(path).isFile -> File(path)
            else -> AppConfig.baseUrl + path.replace('\\', '/').trimStart('/')
        }
        // With a null source, Glide clears the view.
        Glide.with(view.context).load(source).into(view)
    }

    fun loadLogo(view: ImageView, path: String?) = loadImage(view, path)

    /** "file_img", "file_pdf", "file_sound" or "file_other", by the path's extension. */
    fun getFileType(path: String) = when (path.substringAfterLast('.').lowercase()) {
        "jpg", "jpeg", "png", "gif", "webp" -> "file_img"
        "pdf" -> "file_pdf"
        "mp3", "wav", "m4a", "aac", "ogg" -> "file_sound"
        else -> "file_other"
    }

    /** Opens a date picker on today whose day goes to [listener]. */
    @JvmStatic
    fun showDatePicker(context: Context, listener: DateChangeListener, fm: FragmentManager) {
        // Starts on today's UTC midnight, the form the picker uses.
        val picker = MaterialDatePicker.Builder.datePicker().setSelection(MaterialDatePicker.todayInUtcMilliseconds()).build()
        picker.addOnPositiveButtonClickListener { listener.onDateSelected(dateModel(it)) }
        picker.show(fm, "date_picker")
    }

    /** The picker's UTC midnight [utcMillis] as a [DateModel] of that local day. */
    fun dateModel(utcMillis: Long): DateModel {
        // Fields are read in UTC because the picker's value is a UTC midnight; read in a zone
        // behind UTC, it would fall on the previous day.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = utcMillis }
        // The same year, month and day, rebuilt at local midnight.
        val day = Calendar.getInstance().apply { clear(); set(utc[Calendar.YEAR], utc[Calendar.MONTH], utc[Calendar.DAY_OF_MONTH]) }
        val iso = DateFormatHelper.formatDateMillis(day.timeInMillis)
        // Calendar months are 0-based, so month 0 becomes 1. The display text is formatDate's "dd
        // MMM yyyy", and the millis are the local midnight.
        return DateModel(day[Calendar.YEAR], day[Calendar.MONTH] + 1, day[Calendar.DAY_OF_MONTH], DateFormatHelper.formatDate(iso), day.timeInMillis)
    }
}
