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
import com.elmenix.merocalendar.model.CalendarEvent
import com.elmenix.merocalendar.model.DateModel
import com.elmenix.merocalendar.model.EventModel
import java.util.Calendar
import java.util.Locale

/**
 * Month calendar in BS or AD with English or Nepali labels. Set [calenderType], [languageType] and
 * [firstDayOfWeek], then [build]; each shown month is reported to [listener], and days covered by
 * an event (see [setEvents]) are marked with a dot in the event's colour (red for holidays).
 */
class MeroCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var listener: CalendarChangeListener? = null
    var calenderType = CalendarType.AD
    var languageType = LanguageType.ENGLISH_US

    /** Calendar.SUNDAY (1) .. Calendar.SATURDAY (7). */
    var firstDayOfWeek = Calendar.SUNDAY

    private val events = ArrayList<EventModel>()
    private val title = TextView(context).apply { gravity = Gravity.CENTER }
    private val weeks = LinearLayout(context).apply { orientation = VERTICAL }
    private var year = 0
    private var month = 0

    init {
        orientation = VERTICAL
        val header = LinearLayout(context)
        header.addView(Button(context).apply { text = "<"; setOnClickListener { move(-1) } })
        header.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(Button(context).apply { text = ">"; setOnClickListener { move(1) } })
        addView(header)
        addView(weeks)
    }

    /** Shows the current month with the settings made so far and reports its range. */
    fun build() {
        val today = Calendar.getInstance()
        val bs = if (calenderType == CalendarType.BS) BsCalendar.toBs(today) else null
        if (bs != null) {
            year = bs[0]; month = bs[1]
        } else {
            calenderType = CalendarType.AD
            year = today.get(Calendar.YEAR); month = today.get(Calendar.MONTH)
        }
        render(true)
    }

    fun setEvents(list: ArrayList<EventModel>) {
        events.clear()
        events.addAll(list)
        render(false)
    }

    fun setEventList(list: ArrayList<CalendarEvent>) = setEvents(list)

    private fun move(step: Int) {
        month += step
        if (month < 0) { month = 11; year-- }
        if (month > 11) { month = 0; year++ }
        if (calenderType == CalendarType.BS) year = year.coerceIn(BsCalendar.FIRST_YEAR, BsCalendar.lastYear)
        render(true)
    }

    private fun adDate(day: Int): Calendar =
        if (calenderType == CalendarType.BS) BsCalendar.toAd(year, month, day)
        else Calendar.getInstance().apply { clear(); set(year, month, day) }

    private fun render(notify: Boolean) {
        if (year == 0) return
        val nepali = languageType == LanguageType.NEPALI_NP
        val days = if (calenderType == CalendarType.BS) BsCalendar.daysIn(year, month)
        else adDate(1).getActualMaximum(Calendar.DAY_OF_MONTH)
        val dates = (1..days).map { d ->
            val c = adDate(d)
            DateModel(String.format(Locale.ENGLISH, "%tF", c), year, month, d)
        }
        val firstPos = (adDate(1).get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7
        val todayText = String.format(Locale.ENGLISH, "%tF", Calendar.getInstance())
        val todayIndex = dates.indexOfFirst { it.date == todayText }
        val monthNames = when {
            calenderType == CalendarType.BS && nepali -> BS_MONTHS_NE
            calenderType == CalendarType.BS -> BS_MONTHS_EN
            nepali -> AD_MONTHS_NE
            else -> AD_MONTHS_EN
        }
        title.text = "${monthNames[month]} ${digits(year, nepali)}"
        weeks.removeAllViews()
        val labels = if (nepali) WEEK_NE else WEEK_EN
        weeks.addView(row((0..6).map { labels[(firstDayOfWeek - 1 + it) % 7] to Color.GRAY }))
        val cells = List(firstPos) { "" to Color.BLACK } + dates.map { cell(it, nepali) }
        cells.chunked(7).forEach { weeks.addView(row(it)) }
        if (notify) listener?.onDateRangeChanged(
            dates.first(), dates.last(), firstPos, if (todayIndex < 0) -1 else firstPos + todayIndex
        )
    }

    private fun cell(date: DateModel, nepali: Boolean): Pair<String, Int> {
        val hits = events.filter { date.date in it.fromDate.take(10)..it.toDate.take(10) }
        if (hits.isEmpty()) return digits(date.day, nepali) to Color.BLACK
        val color = if (hits.any { it.holidayEvent }) Color.RED
        else runCatching { Color.parseColor(hits.first().colorCode) }.getOrDefault(Color.BLUE)
        return "${digits(date.day, nepali)}•" to color
    }

    private fun row(cells: List<Pair<String, Int>>) = LinearLayout(context).apply {
        cells.forEach { (text, color) ->
            addView(TextView(context).apply {
                this.text = text
                setTextColor(color)
                gravity = Gravity.CENTER
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        repeat(7 - cells.size) { addView(TextView(context), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }

    private fun digits(n: Int, nepali: Boolean) =
        if (nepali) n.toString().map { NE_DIGITS[it - '0'] }.joinToString("") else n.toString()

    private companion object {
        const val NE_DIGITS = "०१२३४५६७८९"
        val WEEK_EN = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        val WEEK_NE = listOf("आइत", "सोम", "मंगल", "बुध", "बिही", "शुक्र", "शनि")
        val BS_MONTHS_EN = listOf(
            "Baishakh", "Jestha", "Asar", "Shrawan", "Bhadra", "Asoj",
            "Kartik", "Mangsir", "Poush", "Magh", "Falgun", "Chaitra"
        )
        val BS_MONTHS_NE = listOf(
            "बैशाख", "जेठ", "असार", "साउन", "भदौ", "असोज", "कार्तिक", "मंसिर", "पुष", "माघ", "फागुन", "चैत"
        )
        val AD_MONTHS_EN = listOf(
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
        )
        val AD_MONTHS_NE = listOf(
            "जनवरी", "फेब्रुअरी", "मार्च", "अप्रिल", "मे", "जुन",
            "जुलाई", "अगस्ट", "सेप्टेम्बर", "अक्टोबर", "नोभेम्बर", "डिसेम्बर"
        )
    }
}
