package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Stand-in for MPAndroidChart's LineDataSet: mode, sizes, circles and fill are not drawn. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setMode(Mode mode) {}

    public void setLineWidth(float width) {}

    public void setCircleRadius(float radius) {}

    public void setCircleHoleRadius(float radius) {}

    public void setCircleColor(int color) {}

    public void setCircleHoleColor(int color) {}

    public void setDrawFilled(boolean filled) {}

    public void setFillColor(int color) {}

    public void setFillAlpha(int alpha) {}

    /**
     * This lacks the library's stepped and horizontal-Bézier modes.
     */
    public enum Mode { LINEAR, CUBIC_BEZIER }
}
