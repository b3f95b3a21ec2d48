package dynamic.school.utils

import android.content.Context
import androidx.core.util.Pair
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.TimeZone

/** Date pickers shown as dialogs. */
object DialogHelper {

    /** Opens a date-range picker, preset to this month so far; the picked range goes to [callback]. */
    @JvmStatic
    fun showDateRangePicker(
        @Suppress("UNUSED_PARAMETER") context: Context, callback: DateRangeCallback, fm: FragmentManager
    ) {
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val monthStart = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            timeInMillis = today
            set(Calendar.DAY_OF_MONTH, 1)
        }.timeInMillis
        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText("Select dates")
            .setSelection(Pair(monthStart, today))
            .build()
        picker.addOnPositiveButtonClickListener { range ->
            val start = ImageLoader.dateModel(range.first)
            val end = ImageLoader.dateModel(range.second)
            callback.onDateRangeSelected(
                start.displayFormattedDate, DateFormatHelper.formatDateMillis(start.timeInMillis),
                end.displayFormattedDate, DateFormatHelper.formatDateMillis(end.timeInMillis)
            )
        }
        picker.show(fm, "date_range_picker")
    }

    /**
     * Opens the picker [listener] takes: a [DateRangeCallback] gets a range, an
     * [ImageLoader.DateChangeListener] a single day.
     */
    @JvmStatic
    fun showDialog(context: Context, listener: Any, fm: FragmentManager) {
        when (listener) {
            is DateRangeCallback -> showDateRangePicker(context, listener, fm)
            is ImageLoader.DateChangeListener ->
                ImageLoader.showDatePicker(ImageLoader, context, listener, fm, false, 0L, 24)
            else -> throw IllegalArgumentException("no picker for ${listener.javaClass.name}")
        }
    }
}
