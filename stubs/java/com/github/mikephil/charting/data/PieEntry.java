package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's PieEntry: a slice of value {@code a} labelled {@code d}. */
public class PieEntry extends Entry {
    public String d;

    public PieEntry(float value, String label) {
        super(0f, value);
        d = label;
    }
}
