package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineDataSet, with the library's field names: {@code y} fill
 * alpha, {@code x} fill colour, {@code A} draw filled, {@code B} line mode, {@code C} circle
 * colours, {@code D} circle hole colour, {@code j} draw values, {@code d} axis the set is drawn
 * against; M0/S0/U0/T0 set the line colour, line width, circle radius and hole radius.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public int y = 85;
    public int x = 0xFF8CEAFF;
    public boolean A;
    public Mode B = Mode.LINEAR;
    public List<Integer> C = new ArrayList<>();
    public int D = 0xFFFFFFFF;
    public boolean j = true;
    public YAxis.AxisDependency d = YAxis.AxisDependency.LEFT;
    private float lineWidth = 2.5f;
    private float circleRadius = 8f;
    private float circleHoleRadius = 4f;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void M0(int color) {
        a_5 = new ArrayList<>();
        a_5.add(color);
    }

    public void S0(float width) {
        lineWidth = width;
    }

    public void U0(float radius) {
        circleRadius = radius;
    }

    public void T0(float radius) {
        circleHoleRadius = radius;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }
}
