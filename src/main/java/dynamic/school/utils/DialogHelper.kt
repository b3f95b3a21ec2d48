/*
 * Opens Material date pickers and turns their UTC-midnight selections into local days before
 * handing them on. Range picks go to a DateRangeCallback. Any other listener is cast to
 * ImageLoader.DateChangeListener and gets a single-day picker.
 */
package dynamic.school.utils

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.core.util.Pair
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.TimeZone

/** Date pickers shown as dialogs. */
object DialogHelper {
    /**
     * Opens a date-range picker, preset to this month so far; the picked range goes to [callback]
     * as labels and "yyyy-MM-dd" dates.
     */
    @JvmStatic
    fun showDateRangePicker(context: Context, callback: DateRangeCallback, fm: FragmentManager) {
        // The picker works in UTC midnights, so today's value is taken in UTC too.
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        // A UTC calendar keeps day 1 on a UTC midnight; a local calendar could move the value to a
        // different day by the zone offset.
        val monthStart = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            .apply { timeInMillis = today; set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis
        // The range is preset from the month's first day to today; on the 1st, both ends are the
        // same day.
        val picker = MaterialDatePicker.Builder.dateRangePicker().setSelection(Pair(monthStart, today)).build()
        picker.addOnPositiveButtonClickListener { range ->
            val start = ImageLoader.dateModel(range.first)
            val end = ImageLoader.dateModel(range.second)
            // Both ends are first converted to local days, so the request dates match the
            // displayed labels.
            callback.onDateRangeSelected(
                start.displayFormattedDate, DateFormatHelper.formatDateMillis(start.timeInMillis),
                end.displayFormattedDate, DateFormatHelper.formatDateMillis(end.timeInMillis)
            )
        }
        // AccountsTest finds the open picker by this tag.
        picker.show(fm, "date_range_picker")
    }

    /** Opens the picker [listener] takes: a range for a [DateRangeCallback], else a single day. */
    @JvmStatic
    fun showDialog(context: Context, listener: Any, fm: FragmentManager) =
        if (listener is DateRangeCallback) showDateRangePicker(context, listener, fm)
        else ImageLoader.showDatePicker(context, listener as ImageLoader.DateChangeListener, fm)
}
