package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

/**
 * Stand-in for MPAndroidChart's Chart (the library is not served): a plain view that holds its
 * data, description, legend, marker and animator ({@code A}) so they can be read back. Drawing
 * is a renderer's work and is left out.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    public ChartAnimator A = new ChartAnimator(animation -> postInvalidate());
    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private IMarker marker;

    protected Chart(Context context) {
        super(context);
    }

    protected Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    /** Animates the values up over {@code durationMillis} (the library's animateY). */
    public void f(int durationMillis) {
        A.animateY(durationMillis);
    }
}
