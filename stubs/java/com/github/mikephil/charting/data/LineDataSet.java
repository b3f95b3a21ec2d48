package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineDataSet, with the library's field names ({@code y} fill alpha,
 * {@code x} fill colour, {@code A} filled, {@code B} mode, {@code C} circle colours, {@code D} hole
 * colour, {@code j} draw values, {@code d} axis); M0 sets the line colour, S0/U0/T0 sizes (not drawn).
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public int y;
    public int x;
    public boolean A;
    public Mode B = Mode.LINEAR;
    public List<Integer> C = new ArrayList<>();
    public int D;
    public boolean j = true;
    public YAxis.AxisDependency d = YAxis.AxisDependency.LEFT;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void M0(int color) {
        a_5 = new ArrayList<>(List.of(color));
    }

    public void S0(float width) {}

    public void U0(float radius) {}

    public void T0(float radius) {}

    public enum Mode { LINEAR, CUBIC_BEZIER }
}
