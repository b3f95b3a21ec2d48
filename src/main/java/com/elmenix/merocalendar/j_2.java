package com.elmenix.merocalendar;

import com.elmenix.merocalendar.calendarcore.miti.a_2;

import java.util.Calendar;

/** AD to Bikram Sambat conversion under a shrunk name. */
public final class j_2 {
    /** The BS date of {@code adDate}, or null outside the calendar's years. */
    public static a_2 a(Calendar adDate) {
        int[] bs = BsCalendar.INSTANCE.toBs(adDate);
        return bs == null ? null : new a_2(bs[0], bs[1], bs[2]);
    }
}
