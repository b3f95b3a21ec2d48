/*
 * Callback through which the calendar view reports each month it draws, after build or after
 * paging.
 */
package com.elmenix.merocalendar

import com.elmenix.merocalendar.model.DateModel

/** Told the first and last dates the calendar shows, the first day's cell and today's cell (-1 if absent). */
interface CalendarChangeListener {
    fun onDateRangeChanged(first: DateModel, last: DateModel, firstPos: Int, currentPos: Int)
}
