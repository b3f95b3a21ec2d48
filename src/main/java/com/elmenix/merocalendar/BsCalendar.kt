/*
 * Converts between Bikram Sambat and Gregorian dates by counting days from one matching pair of
 * dates. toAd adds the lengths of all earlier BS months to the AD anchor. toBs turns an AD date
 * into a day offset from that anchor, then subtracts month lengths until the rest fits inside a
 * month. Only years held in the table are covered.
 */
package com.elmenix.merocalendar

import com.elmenix.merocalendar.calendarcore.miti.NepaliDate
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/** Bikram Sambat <-> AD conversion from a table of BS month lengths; BS 2079/01/01 is AD 2022-04-14. */
object BsCalendar {
    const val FIRST_YEAR = 2079

    /**
     * One row per year from FIRST_YEAR, with twelve month lengths each; a row added at the end
     * raises lastYear with it.
     */
    private val monthDays = arrayOf(
        intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30), // 2079
        intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30),
        intArrayOf(31, 31, 32, 32, 31, 30, 30, 30, 29, 30, 30, 30),
        intArrayOf(30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30),
        intArrayOf(31, 31, 32, 31, 31, 30, 30, 30, 29, 30, 30, 30),
        intArrayOf(31, 31, 32, 31, 31, 30, 30, 30, 29, 30, 30, 30),
        intArrayOf(31, 32, 31, 32, 30, 31, 30, 30, 29, 30, 30, 30), // 2085
    )

    val lastYear = FIRST_YEAR + monthDays.size - 1

    /** Days in BS [month] (0-based) of [year], or 0 outside the table. */
    fun daysIn(year: Int, month: Int) = monthDays.getOrNull(year - FIRST_YEAR)?.get(month) ?: 0

    /** The BS date of an AD date, or null outside the table. */
    @JvmStatic
    fun toBs(ad: Calendar): NepaliDate? {
        // Example: AD 2022-05-16 gives 32; month 0 of 2079 has 31 days, leaving 1, so the result
        // is BS 2079, month 1, day 2.
        var days = dayNumber(ad) - dayNumber(toAd(FIRST_YEAR, 0, 1))
        if (days < 0) return null
        for (y in FIRST_YEAR..lastYear) for (m in 0..11) {
            if (days < daysIn(y, m)) return NepaliDate(y, m, days + 1)
            days -= daysIn(y, m)
        }
        return null
    }

    /** The AD date of BS [year]/[month] (0-based)/[day]. */
    fun toAd(year: Int, month: Int, day: Int): Calendar {
        // Example: 2079, month 1, day 1 sums only month 0 (31 days) and adds 31 days to the
        // anchor, giving AD 2022-05-15.
        val days = (FIRST_YEAR until year).sumOf { monthDays[it - FIRST_YEAR].sum() } + (0 until month).sumOf { daysIn(year, it) }
        return GregorianCalendar(2022, Calendar.APRIL, 14).apply { add(Calendar.DAY_OF_MONTH, days + day - 1) }
    }

    /**
     * Only year, month and day go into a cleared UTC calendar, so its midnight divided by one
     * day's milliseconds is a whole day count that ignores time of day and local offset.
     */
    private fun dayNumber(c: Calendar) = (GregorianCalendar(TimeZone.getTimeZone("UTC")).apply {
        clear()
        set(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])
    }.timeInMillis / 86_400_000L).toInt()
}
