package com.elmenix.merocalendar.model

/** One day of the calendar: its AD [date] ("yyyy-MM-dd") and the shown year, month (0-based), day. */
data class DateModel(val date: String, val year: Int, val month: Int, val day: Int)
