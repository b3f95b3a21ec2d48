/*
 * Checks the BS calendar helpers under Robolectric: converting dates between BS and AD with
 * BsCalendar, building the month grid of MeroCalendarView and marking an event on it, and the
 * server-date formats of DateFormatHelper. The month test keeps the first shown date from the
 * CalendarChangeListener callback that build() fires. It then searches every TextView under the
 * view for the month header and the marked day cell.
 */
package dynamic.school.ui.core

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elmenix.merocalendar.BsCalendar
import com.elmenix.merocalendar.CalendarChangeListener
import com.elmenix.merocalendar.MeroCalendarView
import com.elmenix.merocalendar.`enum`.CalendarType
import com.elmenix.merocalendar.model.DateModel
import com.elmenix.merocalendar.model.EventModel
import dynamic.school.utils.DateFormatHelper
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.GregorianCalendar

/** BS <-> AD conversion, the BS month calendar with its event marks, the date formats of the screens. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    /**
     * Formats a Calendar as year-month-day through the %tF conversion, so dates compare as plain
     * strings.
     */
    private fun iso(c: Calendar) = String.format("%tF", c)

    /**
     * Walks the view tree depth first, each view before its children; a view that is not a
     * ViewGroup adds only itself.
     */
    private fun views(v: View): List<View> = listOf(v) + (0 until ((v as? ViewGroup)?.childCount ?: 0)).flatMap { views((v as ViewGroup).getChildAt(it)) }

    @Test
    fun convertsBetweenBsAndAd() {
        assertEquals("2022-04-14", iso(BsCalendar.toAd(2079, 0, 1)))
        // BS months are zero-based like GregorianCalendar months, so month 0 here is the first
        // month of the BS year.
        with(BsCalendar.toBs(GregorianCalendar(2024, 3, 13))!!) { assertEquals("2081 0 1", "$year $month $day") }
        // Round trip: a date converted to BS and back must come out unchanged.
        with(BsCalendar.toBs(GregorianCalendar(2026, 11, 15))!!) { assertEquals("2026-12-15", iso(BsCalendar.toAd(year, month, day))) }
        // toBs gives null for this early date, which is why the other calls end in !!.
        assertNull(BsCalendar.toBs(GregorianCalendar(2021, 0, 1)))
    }

    @Test
    fun bsMonthIsShownAndEventsMarked() {
        val view = MeroCalendarView(RuntimeEnvironment.getApplication())
        var seen = ""
        view.listener = object : CalendarChangeListener {
            // Only the first date of the shown range is kept, and build() must report it before
            // the assertion below runs.
            override fun onDateRangeChanged(first: DateModel, last: DateModel, firstPos: Int, currentPos: Int) { seen = first.date }
        }
        view.calenderType = CalendarType.BS
        view.build()
        val bs = BsCalendar.toBs(Calendar.getInstance())!!
        // The grid must start at day 1 of the current BS month, compared by its AD date.
        assertEquals(iso(BsCalendar.toAd(bs.year, bs.month, 1)), seen)
        // The event is dated on that first shown day, so the day 1 cell should carry the mark.
        view.setEvents(arrayListOf(EventModel(true, "", "Dashain", "", seen + "T00:00:00", seen, "")))
        val cells = views(view).filterIsInstance<TextView>()
        // The header, made of the BS month name from nepaliMonthNames and the year, must appear
        // exactly once.
        assertEquals(1, cells.count { it.text == "${DateFormatHelper.nepaliMonthNames[bs.month]} ${bs.year}" })
        // A marked day shows its number followed by a bullet and is drawn in red.
        assertEquals(Color.RED, cells.single { it.text == "1•" }.currentTextColor)
    }

    @Test
    fun formatsServerDates() = with(DateFormatHelper) {
        assertEquals("15 Dec 2026", formatDate("2026-12-15T10:30:00"))
        assertEquals("02:05 PM", formatTime("2026-12-15T14:05:00"))
        assertEquals("02:05 PM", formatTime("14:05"))
        // Single-digit hour, minute and second parts are padded to two digits.
        assertEquals("2026-12-15T00:00:00", toIsoDateTime("2026-12-15T0:0:0"))
    }
}
