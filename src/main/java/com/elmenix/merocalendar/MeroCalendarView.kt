/*
 * Draws one month as a grid of text rows under a title between previous and next buttons. The
 * shown month lives in year and month, read as BS or AD according to calenderType. render rebuilds
 * the weekday header and the day cells from those fields, marks days that fall inside an event's
 * date range, and calls the listener when notify is set. Nothing is drawn until build sets a year,
 * so the options must be set before build is called.
 */
package com.elmenix.merocalendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.elmenix.merocalendar.`enum`.CalendarType
import com.elmenix.merocalendar.`enum`.LanguageType
import com.elmenix.merocalendar.model.DateModel
import com.elmenix.merocalendar.model.EventModel
import dynamic.school.utils.DateFormatHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Month calendar in BS or AD, English or Nepali: set [calenderType], [languageType], [firstDayOfWeek] (1 Sunday
 * .. 7 Saturday), then [build]; each month shown goes to [listener]; event days are marked "•" (red for holidays).
 */
class MeroCalendarView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var listener: CalendarChangeListener? = null
    var calenderType = CalendarType.AD
    var languageType = LanguageType.ENGLISH_US
    var firstDayOfWeek = Calendar.SUNDAY

    private val events = ArrayList<EventModel>()
    private val title = TextView(context).apply { gravity = Gravity.CENTER }
    private val weeks = LinearLayout(context).apply { orientation = VERTICAL }
    /**
     * Stays 0 until build runs; render returns early while it is 0.
     */
    private var year = 0
    private var month = 0

    init {
        orientation = VERTICAL
        addView(LinearLayout(context).apply {
            addView(Button(context).apply { text = "<"; setOnClickListener { move(-1) } })
            addView(title, LayoutParams(0, -2, 1f))
            addView(Button(context).apply { text = ">"; setOnClickListener { move(1) } })
        })
        addView(weeks)
    }

    /** Shows the current month with the settings made so far (AD outside the BS table) and reports it. */
    fun build() {
        val today = Calendar.getInstance()
        val bs = if (calenderType == CalendarType.BS) BsCalendar.toBs(today) else null
        // Falls back to AD when the BS table lacks today, so render never asks the table for a
        // year it does not hold.
        if (bs == null) calenderType = CalendarType.AD
        year = bs?.year ?: today[Calendar.YEAR]
        month = bs?.month ?: today[Calendar.MONTH]
        render(true)
    }

    fun setEvents(list: ArrayList<EventModel>) {
        events.clear()
        events.addAll(list)
        // Redraws without notifying, since the shown month has not changed.
        render(false)
    }

    fun setEventList(list: ArrayList<EventModel>) = setEvents(list)

    private fun move(step: Int) {
        // Months are counted as one running index, so paging wraps across years: year 2023, month
        // 11 plus 1 gives 24288, which is year 2024, month 0.
        val m = year * 12 + month + step
        year = m / 12
        month = m % 12
        // Only the year is clamped to the table; the month stays as computed. BS 2085, month 11
        // plus 1 becomes 2086, month 0, then 2085, month 0.
        if (bs()) year = year.coerceIn(BsCalendar.FIRST_YEAR, BsCalendar.lastYear)
        render(true)
    }

    private fun bs() = calenderType == CalendarType.BS

    /**
     * clear() drops the current time, so AD dates built here carry no time of day.
     */
    private fun adDate(day: Int): Calendar =
        if (bs()) BsCalendar.toAd(year, month, day) else Calendar.getInstance().apply { clear(); set(year, month, day) }

    private fun render(notify: Boolean) {
        if (year == 0) return
        val ne = languageType == LanguageType.NEPALI_NP
        val locale = if (ne) Locale("ne") else Locale.ENGLISH
        val days = if (bs()) BsCalendar.daysIn(year, month) else adDate(1).getActualMaximum(Calendar.DAY_OF_MONTH)
        // Each cell keys its day by the AD date in yyyy-MM-dd form (%tF), the same text that
        // events and today are matched against.
        val dates = (1..days).map { DateModel(String.format(Locale.ENGLISH, "%tF", adDate(it)), year, month, it) }
        // Blank cells before day 1: a month starting on Tuesday (3) with weeks starting on Sunday
        // (1) gives (3 - 1 + 7) % 7 = 2; with weeks starting on Saturday (7) it gives 3.
        val firstPos = (adDate(1)[Calendar.DAY_OF_WEEK] - firstDayOfWeek + 7) % 7
        // This is -1 when today is not in the shown month.
        val today = dates.indexOfFirst { it.date == String.format(Locale.ENGLISH, "%tF", Calendar.getInstance()) }
        title.text = when {
            bs() && ne -> BS_MONTHS_NE[month]
            bs() -> DateFormatHelper.nepaliMonthNames[month]
            else -> SimpleDateFormat("MMMM", locale).format(adDate(1).time)
        } + " " + digits(year, ne)
        weeks.removeAllViews()
        val weekDay = SimpleDateFormat("EEE", locale)
        // Header column i shows weekday ((firstDayOfWeek + i - 1) % 7) + 1, so a Saturday start
        // reads Saturday, Sunday, and so on through Friday.
        weeks.addView(row((0..6).map { weekDay.format(Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, (firstDayOfWeek + it - 1) % 7 + 1) }.time) to Color.GRAY }))
        (List(firstPos) { "" to 0 } + dates.map { cell(it, ne) }).chunked(7).forEach { weeks.addView(row(it)) }
        // today is an index into dates; adding firstPos turns it into the grid cell it sits in,
        // blanks included.
        if (notify) listener?.onDateRangeChanged(dates.first(), dates.last(), firstPos, if (today < 0) -1 else firstPos + today)
    }

    private fun cell(date: DateModel, ne: Boolean): Pair<String, Int> {
        // Dates in yyyy-MM-dd form compare in date order, so a string range test works; take(10)
        // drops any time part of the event dates.
        val hits = events.filter { date.date in it.fromDate.take(10)..it.toDate.take(10) }
        val color = when {
            // A day with no events returns at once, unmarked and black. A holiday overrides any
            // colour, and an unparsable colour on the first matching event falls back to blue.
            hits.isEmpty() -> return digits(date.day, ne) to Color.BLACK
            hits.any { it.holidayEvent } -> Color.RED
            else -> runCatching { Color.parseColor(hits[0].colorCode) }.getOrDefault(Color.BLUE)
        }
        return "${digits(date.day, ne)}•" to color
    }

    /**
     * Pads short rows, such as the last week, to seven cells of weight 1 each so the columns line
     * up.
     */
    private fun row(cells: List<Pair<String, Int>>) = LinearLayout(context).apply {
        (cells + List(7 - cells.size) { "" to 0 }).forEach { (text, color) ->
            addView(TextView(context).apply { this.text = text; setTextColor(color); gravity = Gravity.CENTER }, LayoutParams(0, -2, 1f))
        }
    }

    /**
     * Replaces each decimal digit with the Devanagari digit at the same index, so 15 becomes १५.
     */
    private fun digits(n: Int, ne: Boolean) = if (ne) n.toString().map { "०१२३४५६७८९"[it - '0'] }.joinToString("") else n.toString()

    private companion object {
        val BS_MONTHS_NE = listOf("बैशाख", "जेठ", "असार", "साउन", "भदौ", "असोज", "कार्तिक", "मंसिर", "पुष", "माघ", "फागुन", "चैत")
    }
}
