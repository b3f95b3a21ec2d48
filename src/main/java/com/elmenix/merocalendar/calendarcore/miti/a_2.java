package com.elmenix.merocalendar.calendarcore.miti;

/** A Bikram Sambat date: year {@code a}, month {@code b} (0-based, Baishakh = 0), day {@code c}. */
public final class a_2 {
    public final int a;
    public final int b;
    public final int c;

    public a_2(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
