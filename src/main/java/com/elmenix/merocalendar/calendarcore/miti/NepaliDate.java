/*
 * Immutable holder of a BS year, month and day, as BsCalendar.toBs returns them.
 */
package com.elmenix.merocalendar.calendarcore.miti;

/** A Bikram Sambat date: {@code month} is 0-based (Baishakh = 0). */
public final class NepaliDate {
    public final int year;
    public final int month;
    public final int day;

    public NepaliDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
