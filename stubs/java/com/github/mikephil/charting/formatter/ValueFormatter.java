package com.github.mikephil.charting.formatter;

/** Stand-in for MPAndroidChart's ValueFormatter: the text drawn for a value. */
public abstract class ValueFormatter {
    /**
     * This is abstract here, while the library's default returns the number as text.
     */
    public abstract String getFormattedValue(float value);
}
