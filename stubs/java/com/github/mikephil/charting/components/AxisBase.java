package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for MPAndroidChart's AxisBase, with the library's field names: {@code f} label
 * formatter, {@code o} label count, {@code u} force it, {@code r} grid lines, {@code s} axis line;
 * {@code h(min)} sets the minimum.
 */
public abstract class AxisBase extends ComponentBase {
    public ValueFormatter f;
    public int o = 6;
    public boolean u;
    public boolean r = true;
    public boolean s = true;
    public float min;

    public void h(float min) {
        this.min = min;
    }
}
