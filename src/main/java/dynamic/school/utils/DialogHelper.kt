package dynamic.school.utils

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker

/** Date pickers shown as dialogs. */
object DialogHelper {
    /** Opens a date-range picker; the picked range goes to [callback] as labels and "yyyy-MM-dd" dates. */
    @JvmStatic
    fun showDateRangePicker(context: Context, callback: DateRangeCallback, fm: FragmentManager) {
        val picker = MaterialDatePicker.Builder.dateRangePicker().build()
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

    /** Opens the picker [listener] takes: a range for a [DateRangeCallback], else a single day. */
    @JvmStatic
    fun showDialog(context: Context, listener: Any, fm: FragmentManager) =
        if (listener is DateRangeCallback) showDateRangePicker(context, listener, fm)
        else ImageLoader.showDatePicker(ImageLoader, context, listener as ImageLoader.DateChangeListener, fm, false, 0L, 24)
}
