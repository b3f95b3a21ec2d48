package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart's DataSet: entries, a label and colours. */
public abstract class DataSet<T extends Entry> {
    public final List<T> entries;
    public final String label;
    /**
     * This starts empty here, where the library's data set starts with one default colour.
     */
    private List<Integer> colors = new ArrayList<>();

    protected DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setColor(int color) {
        colors = new ArrayList<>(List.of(color));
    }

    public void setDrawValues(boolean enabled) {}

    public void setAxisDependency(YAxis.AxisDependency dependency) {}
}
