/*
 * The one callback through which a chosen date range reaches a screen.
 */
package dynamic.school.utils

/** Receives a picked date range: display labels and "yyyy-MM-dd" dates for the request. */
interface DateRangeCallback {
    /**
     * DialogHelper passes local calendar days for both dates.
     */
    fun onDateRangeSelected(startLabel: String, startDate: String, endLabel: String, endDate: String)
}
