package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's PieEntry: a labelled slice. */
public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
