package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.List;

/** MPAndroidChart's IndexAxisValueFormatter under the name the files use: value i is labels[i], else blank. */
public class b_2 extends ValueFormatter {
    private final List<String> labels;

    public b_2(List<String> labels) {
        this.labels = new ArrayList<>(labels);
    }

    @Override
    public String getFormattedValue(float value) {
        int i = Math.round(value);
        return i >= 0 && i < labels.size() ? labels.get(i) : "";
    }
}
