package com.elmenix.merocalendar

import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Bikram Sambat <-> AD conversion from a table of BS month lengths. BS 2079/01/01 is AD
 * 2022-04-14; dates outside the table's years convert to null.
 */
object BsCalendar {
    const val FIRST_YEAR = 2079

    private val monthDays = arrayOf(
        intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30), // 2079
        intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30), // 2080
        intArrayOf(31, 31, 32, 32, 31, 30, 30, 30, 29, 30, 30, 30), // 2081
        intArrayOf(30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30), // 2082
        intArrayOf(31, 31, 32, 31, 31, 30, 30, 30, 29, 30, 30, 30), // 2083
        intArrayOf(31, 31, 32, 31, 31, 30, 30, 30, 29, 30, 30, 30), // 2084
        intArrayOf(31, 32, 31, 32, 30, 31, 30, 30, 29, 30, 30, 30), // 2085
    )

    private val epoch: Long = dayNumber(GregorianCalendar(2022, Calendar.APRIL, 14))

    val lastYear get() = FIRST_YEAR + monthDays.size - 1

    /** Days in BS [month] (0-based) of [year], or 0 outside the table. */
    fun daysIn(year: Int, month: Int): Int = monthDays.getOrNull(year - FIRST_YEAR)?.get(month) ?: 0

    /** The BS date (year, 0-based month, day) of an AD date, or null outside the table. */
    fun toBs(ad: Calendar): IntArray? {
        var days = dayNumber(ad) - epoch
        if (days < 0) return null
        for (y in monthDays.indices) for (m in 0..11) {
            val len = monthDays[y][m]
            if (days < len) return intArrayOf(FIRST_YEAR + y, m, days.toInt() + 1)
            days -= len
        }
        return null
    }

    /** The AD date of BS [year]/[month] (0-based)/[day]. */
    fun toAd(year: Int, month: Int, day: Int): Calendar {
        var days = (day - 1).toLong()
        for (y in FIRST_YEAR until year) days += monthDays[y - FIRST_YEAR].sum()
        for (m in 0 until month) days += daysIn(year, m)
        return GregorianCalendar(2022, Calendar.APRIL, 14).apply {
            add(Calendar.DAY_OF_MONTH, days.toInt())
        }
    }

    private fun dayNumber(c: Calendar): Long {
        val utc = GregorianCalendar(java.util.TimeZone.getTimeZone("UTC"))
        utc.clear()
        utc.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        return utc.timeInMillis / 86_400_000L
    }
}
