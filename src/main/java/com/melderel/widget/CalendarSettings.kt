package com.melderel.widget

import android.content.Context

/** Calendar preferences (shared preferences "calendar_settings"). */
object CalendarSettings {
    /** Whether weeks start on Saturday (key `week_starts_on_saturday`); Sunday otherwise. */
    fun startsWeekOnSaturday(context: Context) =
        context.getSharedPreferences("calendar_settings", 0).getBoolean("week_starts_on_saturday", false)
}
