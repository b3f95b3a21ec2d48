package com.github.mikephil.charting.animation;

/** Stand-in for MPAndroidChart's ChartAnimator: the share of the x range shown, set by an ObjectAnimator. */
public class ChartAnimator {
    public float phaseX = 1f;

    public void setPhaseX(float phase) {
        phaseX = phase;
    }
}
