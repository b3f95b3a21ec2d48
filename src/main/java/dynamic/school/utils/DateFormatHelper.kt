package dynamic.school.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Parses the server's AD date-times ("2026-12-15T10:30:00", "2026-12-15", "10:30:00") and formats
 * them for display and for requests. Java reaches it as `INSTANCE` or `Companion`.
 */
object DateFormatHelper {
    @JvmField
    val Companion = this

    /** Bikram Sambat month names, index 0 = Baishakh (as the calendar's BS months count). */
    @JvmField
    val nepaliMonthNames: List<String> = listOf(
        "Baishakh", "Jestha", "Ashadh", "Shrawan", "Bhadra", "Ashwin",
        "Kartik", "Mangsir", "Poush", "Magh", "Falgun", "Chaitra"
    )

    private val dateTime = Regex("""(\d{4})-(\d{1,2})-(\d{1,2})(?:[T ](\d{1,2}):(\d{1,2})(?::(\d{1,2}))?)?.*""")
    private val timeOnly = Regex("""(\d{1,2}):(\d{1,2})(?::(\d{1,2}))?.*""")

    /** The date-time [s] as a local calendar, or null when it is not a date or time. */
    private fun parse(s: String?): Calendar? {
        val text = s?.trim() ?: return null
        dateTime.matchEntire(text)?.groupValues?.let { g ->
            return Calendar.getInstance().apply {
                clear()
                set(g[1].toInt(), g[2].toInt() - 1, g[3].toInt())
                set(Calendar.HOUR_OF_DAY, g[4].toIntOrNull() ?: 0)
                set(Calendar.MINUTE, g[5].toIntOrNull() ?: 0)
                set(Calendar.SECOND, g[6].toIntOrNull() ?: 0)
            }
        }
        timeOnly.matchEntire(text)?.groupValues?.let { g ->
            return Calendar.getInstance().apply {
                clear()
                set(Calendar.HOUR_OF_DAY, g[1].toInt())
                set(Calendar.MINUTE, g[2].toInt())
                set(Calendar.SECOND, g[3].toIntOrNull() ?: 0)
            }
        }
        return null
    }

    private fun format(c: Calendar, pattern: String): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(c.time)

    private fun hasDate(s: String) = dateTime.matches(s.trim())

    /** "2026-12-15T10:30:00" -> "15 Dec 2026"; null gives "", anything unreadable is shown as given. */
    fun formatDate(date: String?): String {
        val c = parse(date) ?: return date.orEmpty()
        return if (hasDate(date.orEmpty())) format(c, "dd MMM yyyy") else date.orEmpty()
    }

    /** The time part for display: "2026-12-15T14:05:00" or "14:05" -> "02:05 PM". */
    fun formatTime(dateTime: String?): String = parse(dateTime)?.let { format(it, "hh:mm a") } ?: dateTime.orEmpty()

    /** A visitor's validity: date and time ("15 Dec 2026 02:05 PM") or only the time. */
    fun formatValidityTime(s: String?): String {
        val c = parse(s) ?: return s.orEmpty()
        return format(c, if (hasDate(s.orEmpty())) "dd MMM yyyy hh:mm a" else "hh:mm a")
    }

    /** The date-time [dateTime] as a calendar; an unreadable one gives now. */
    fun toCalendar(dateTime: String): Calendar = parse(dateTime) ?: Calendar.getInstance()

    /** The English name of [month], 1 = January. */
    fun getMonthName(month: Int): String =
        format(Calendar.getInstance().apply { clear(); set(2000, month - 1, 1) }, "MMMM")

    /** The date [offsetDays] from today as "yyyy-MM-dd" (0 = today). */
    fun getDate(offsetDays: Int): String =
        format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offsetDays) }, "yyyy-MM-dd")

    /** Same as [getDate]: the date [offset] days from today, date only. */
    fun dateAt(offset: Int): String = getDate(offset)

    /** "2026-12-15T0:0:0" -> "2026-12-15T00:00:00"; an unreadable string is returned as given. */
    fun toIsoDateTime(s: String): String = parse(s)?.let { format(it, "yyyy-MM-dd'T'HH:mm:ss") } ?: s

    /** Epoch [millis] as the local date "yyyy-MM-dd". */
    fun formatDateMillis(millis: Long): String =
        format(Calendar.getInstance().apply { timeInMillis = millis }, "yyyy-MM-dd")
}
