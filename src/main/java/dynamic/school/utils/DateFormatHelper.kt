/*
 * Parses the server's date and time strings with one lenient pattern into a local Calendar, then
 * formats that calendar for display or for requests. Each public formatter falls back to the input
 * text, or "" for null, when parsing finds neither a date nor a time. English is always used, so
 * month names and AM/PM do not follow the device language.
 */
package dynamic.school.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Reads the server's AD date-times ("2026-12-15T10:30:00", "2026-12-15", "10:30:00") and formats
 * them for display and for requests. Java reaches it as `INSTANCE` or `Companion`.
 */
object DateFormatHelper {
    @JvmField
    val Companion = this

    /** Bikram Sambat month names, index 0 = Baishakh (as the calendar's BS months count). */
    @JvmField
    val nepaliMonthNames = listOf(
        "Baishakh", "Jestha", "Ashadh", "Shrawan", "Bhadra", "Ashwin", "Kartik", "Mangsir", "Poush", "Magh", "Falgun", "Chaitra"
    )

    /**
     * Groups 1-3 are an optional year-month-day, then an optional T or space, then groups 4-6 an
     * optional hour:minute with optional seconds; the trailing .* swallows fractions or zones.
     * Every part is optional, so any string matches and parse has to reject the empty case itself.
     */
    private val pattern = Regex("""(?:(\d{4})-(\d\d?)-(\d\d?))?[T ]?(?:(\d\d?):(\d\d?)(?::(\d\d?))?)?.*""")

    /** [s] as a local calendar and whether it has a date part; null when it has neither date nor time. */
    private fun parse(s: String?): Pair<Calendar, Boolean>? {
        val g = pattern.matchEntire(s?.trim() ?: return null)?.groupValues ?: return null
        // Neither a year nor an hour was found, as with "abc".
        if (g[1].isEmpty() && g[4].isEmpty()) return null
        // Empty groups become 0, so "9:5" gives 9:05:00; a time-only string gets a meaningless
        // date that the time formats never show.
        val n = g.map { it.toIntOrNull() ?: 0 }
        // clear() drops the current time's fields, milliseconds included. Calendar months are
        // 0-based, hence the minus one. The flag records whether a date was present.
        return Calendar.getInstance().apply { clear(); set(n[1], n[2] - 1, n[3], n[4], n[5], n[6]) } to g[1].isNotEmpty()
    }

    /**
     * A new SimpleDateFormat is made per call because its instances are not thread-safe.
     */
    private fun format(c: Calendar, pattern: String) = SimpleDateFormat(pattern, Locale.ENGLISH).format(c.time)

    /** "2026-12-15T10:30:00" -> "15 Dec 2026"; null gives "", anything else is shown as given. */
    fun formatDate(date: String?) = parse(date)?.takeIf { it.second }?.let { format(it.first, "dd MMM yyyy") } ?: date.orEmpty()

    /** The time part: "2026-12-15T14:05:00" or "14:05" -> "02:05 PM". */
    fun formatTime(dateTime: String?) = parse(dateTime)?.let { format(it.first, "hh:mm a") } ?: dateTime.orEmpty()

    /** A visitor's validity: "15 Dec 2026 02:05 PM", or only the time when there is no date. */
    fun formatValidityTime(s: String?) =
        parse(s)?.let { format(it.first, if (it.second) "dd MMM yyyy hh:mm a" else "hh:mm a") } ?: s.orEmpty()

    /** [dateTime] as a calendar; an unreadable one gives now. */
    fun toCalendar(dateTime: String): Calendar = parse(dateTime)?.first ?: Calendar.getInstance()

    /** The English name of [month], 1 = January. */
    fun getMonthName(month: Int) = format(Calendar.getInstance().apply { clear(); set(2000, month - 1, 1) }, "MMMM")

    /** The date [offsetDays] from today as "yyyy-MM-dd" (0 = today). */
    fun getDate(offsetDays: Int) = format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offsetDays) }, "yyyy-MM-dd")

    /**
     * Same as getDate: -1 gives yesterday.
     */
    fun dateAt(offset: Int) = getDate(offset)

    /** "2026-12-15T0:0:0" -> "2026-12-15T00:00:00"; an unreadable string is returned as given. */
    fun toIsoDateTime(s: String) = parse(s)?.let { format(it.first, "yyyy-MM-dd'T'HH:mm:ss") } ?: s

    /** Epoch [millis] as the local date "yyyy-MM-dd". */
    fun formatDateMillis(millis: Long) = format(Calendar.getInstance().apply { timeInMillis = millis }, "yyyy-MM-dd")
}
