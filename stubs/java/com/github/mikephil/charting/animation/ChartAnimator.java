package com.github.mikephil.charting.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

/**
 * Stand-in for MPAndroidChart's ChartAnimator (the library is not served): holds the phases a
 * renderer would draw with; field {@code a} is the listener that redraws the chart.
 */
public class ChartAnimator {
    public ValueAnimator.AnimatorUpdateListener a;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        a = listener;
    }

    public float getPhaseX() {
        return phaseX;
    }

    /** Called by reflection from an ObjectAnimator on "phaseX". */
    public void setPhaseX(float phase) {
        phaseX = phase;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phase) {
        phaseY = phase;
    }

    /** Raises the values from 0 to full height over {@code durationMillis}. */
    public void animateY(int durationMillis) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "phaseY", 0f, 1f);
        animator.setDuration(durationMillis);
        if (a != null) animator.addUpdateListener(a);
        animator.start();
    }
}
