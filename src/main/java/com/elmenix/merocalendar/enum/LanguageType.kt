package com.elmenix.merocalendar.`enum`

/** Language of the calendar view's month, weekday and day labels. */
enum class LanguageType { NEPALI_NP, ENGLISH_US }
