package com.elmenix.merocalendar.model

/** The event model under the name the event screens use. */
typealias CalendarEvent = EventModel
