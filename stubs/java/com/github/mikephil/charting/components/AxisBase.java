package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for MPAndroidChart's AxisBase, with the library's field names: {@code f} label
 * formatter, {@code o} label count, {@code u} force that count, {@code r} draw grid lines,
 * {@code s} draw the axis line; {@code h(min)} sets the axis minimum.
 */
public abstract class AxisBase extends ComponentBase {
    public ValueFormatter f;
    public int o = 6;
    public boolean u;
    public boolean r = true;
    public boolean s = true;
    private Float axisMinimum;

    public void h(float min) {
        axisMinimum = min;
    }

    /** The set minimum, or null when the axis finds it from the data. */
    public Float getAxisMinimum() {
        return axisMinimum;
    }
}
