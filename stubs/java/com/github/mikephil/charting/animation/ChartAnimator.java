package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** Stand-in for MPAndroidChart's ChartAnimator: {@code a} redraws the chart; phaseX is set by an ObjectAnimator. */
public class ChartAnimator {
    public ValueAnimator.AnimatorUpdateListener a;
    public float phaseX = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        a = listener;
    }

    public void setPhaseX(float phase) {
        phaseX = phase;
    }
}
