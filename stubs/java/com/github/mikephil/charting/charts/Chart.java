package com.github.mikephil.charting.charts;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

/**
 * Stand-in for MPAndroidChart's Chart (the library is not served): a plain view holding its data,
 * axes, description, legend, marker and animator; it draws nothing.
 */
public abstract class Chart<T> extends View {
    private final ChartAnimator animator = new ChartAnimator();
    private T data;
    private MarkerView marker;
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    protected Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * This is ignored here, like setExtraLeftOffset below, while the library's chart keeps both
     * for drawing and layout.
     */
    public void setDrawGridBackground(boolean enabled) {}

    public void setExtraLeftOffset(float offset) {}

    /** Nothing is drawn, so there is nothing to animate up. */
    public void animateY(int durationMillis) {}

    /**
     * Reveals the chart from left to right: phaseX goes from 0 to 1 over {@code durationMillis},
     * driven by an ObjectAnimator through ChartAnimator's setPhaseX, redrawing at each step.
     */
    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ObjectAnimator phaseXAnimator = ObjectAnimator.ofFloat(animator, "phaseX", 0f, 1f);
        phaseXAnimator.setInterpolator(easing);
        phaseXAnimator.setDuration(durationMillis);
        phaseXAnimator.addUpdateListener(animation -> postInvalidate());
        phaseXAnimator.start();
    }
}
