package com.elmenix.merocalendar.`enum`

/** Which calendar the calendar view shows: Bikram Sambat or Gregorian. */
enum class CalendarType { BS, AD }
