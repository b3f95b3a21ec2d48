package com.melderel.widget

import android.content.Context

/** Calendar preferences of the device (shared preferences "calendar_settings"). */
object CalendarSettings {
    /** Whether weeks start on Saturday (key `week_starts_on_saturday`); Sunday otherwise. */
    fun startsWeekOnSaturday(context: Context): Boolean =
        context.getSharedPreferences("calendar_settings", Context.MODE_PRIVATE)
            .getBoolean("week_starts_on_saturday", false)
}
