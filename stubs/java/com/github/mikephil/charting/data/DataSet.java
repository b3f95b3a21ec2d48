package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart's DataSet: entries, a label and colours ({@code a_5}). */
public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    public List<Integer> a_5 = new ArrayList<>();
    private float valueTextSize = 17f;

    protected DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<T> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public String getLabel() {
        return label;
    }

    public List<Integer> getColors() {
        return a_5;
    }

    public void setColors(List<Integer> colors) {
        a_5 = new ArrayList<>(colors);
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }
}
