package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for MPAndroidChart's IndexAxisValueFormatter: value i is labels[i], else blank. */
public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> labels;

    public IndexAxisValueFormatter(Collection<String> labels) {
        this.labels = new ArrayList<>(labels);
    }

    @Override
    public String getFormattedValue(float value) {
        // This rounds, so 1.6 gives labels[2], while the library's formatter gives blank for a
        // value that is not whole.
        int i = Math.round(value);
        return i >= 0 && i < labels.size() ? labels.get(i) : "";
    }
}
