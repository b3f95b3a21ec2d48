package dynamic.school.utils

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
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
        fun onDateSelected(dateModel: DateModel) = onDateChanged(dateModel)

        fun onDateChanged(newDate: DateModel) {}
    }

    /** What Glide loads for [path]: a URL or local file as is, a server path under the base URL. */
    private fun source(path: String?): Any? = when {
        path.isNullOrBlank() -> null
        path.startsWith("http") || path.startsWith("content:") || path.startsWith("file:") -> path
        File(path).isFile -> File(path)
        else -> AppConfig.baseUrl.trimEnd('/') + "/" + path.replace('\\', '/').trimStart('/')
    }

    /** Loads the image at [path] into [view]; a null or blank path clears it. */
    fun loadImage(view: ImageView, path: String?) {
        Glide.with(view.context).load(source(path)).into(view)
    }

    /** Loads the school logo, scaled to fit. */
    fun loadLogo(view: ImageView, path: String?) {
        Glide.with(view.context).load(source(path)).fitCenter().into(view)
    }

    /** "file_img", "file_pdf", "file_sound" or "file_other", by the path's extension. */
    fun getFileType(path: String): String = when (path.substringAfterLast('.', "").lowercase()) {
        "jpg", "jpeg", "png", "gif", "webp", "bmp", "heic" -> "file_img"
        "pdf" -> "file_pdf"
        "mp3", "wav", "m4a", "aac", "ogg", "amr" -> "file_sound"
        else -> "file_other"
    }

    /**
     * Opens a date picker; the picked day goes to [listener]'s onDateSelected. [noFutureDates]
     * limits it to today and earlier, [initialMillis] preselects a day (0 = today). This is the
     * defaults-taking form: bit 8 of [mask] takes noFutureDates = false, bit 16 initialMillis = 0.
     */
    @JvmStatic
    fun showDatePicker(
        self: ImageLoader,
        @Suppress("UNUSED_PARAMETER") context: Context,
        listener: DateChangeListener,
        fm: FragmentManager,
        noFutureDates: Boolean,
        initialMillis: Long,
        mask: Int
    ) {
        val noFuture = if (mask and 8 != 0) false else noFutureDates
        val initial = if (mask and 16 != 0 || initialMillis == 0L) {
            MaterialDatePicker.todayInUtcMilliseconds()
        } else {
            initialMillis
        }
        val builder = MaterialDatePicker.Builder.datePicker().setSelection(initial)
        if (noFuture) {
            val constraints = CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())
            builder.setCalendarConstraints(constraints.build())
        }
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { utc -> listener.onDateSelected(self.dateModel(utc)) }
        picker.show(fm, "date_picker")
    }

    /** The picker's UTC midnight [utcMillis] as a [DateModel] of that local day. */
    internal fun dateModel(utcMillis: Long): DateModel {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = utcMillis }
        val day = Calendar.getInstance().apply {
            clear()
            set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
        }
        val iso = DateFormatHelper.formatDateMillis(day.timeInMillis)
        return DateModel(
            engYear = day.get(Calendar.YEAR),
            engMonth = day.get(Calendar.MONTH) + 1,
            engDay = day.get(Calendar.DAY_OF_MONTH),
            displayFormattedDate = DateFormatHelper.formatDate(iso),
            timeInMillis = day.timeInMillis
        )
    }
}
