package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * MPAndroidChart's IndexAxisValueFormatter under the name the files use: value i is labels[i],
 * and a value outside the labels is blank.
 */
public class b_2 extends ValueFormatter {
    private final List<String> labels;

    public b_2(Collection<String> labels) {
        this.labels = new ArrayList<>(labels);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
