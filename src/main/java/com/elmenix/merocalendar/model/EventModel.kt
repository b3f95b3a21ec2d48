package com.elmenix.merocalendar.model

/** A school event as the calendar view marks it; dates are AD date(-time) strings. */
data class EventModel(
    val holidayEvent: Boolean, val eventType: String, val name: String, val description: String,
    val fromDate: String, val toDate: String, val colorCode: String,
)
