package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Stand-in for MPAndroidChart's Easing: {@code a} is the linear easing. */
public final class Easing {
    private Easing() {}

    /** An easing curve usable as an animator's interpolator. */
    public interface EasingFunction extends TimeInterpolator {}

    public static final EasingFunction a = input -> input;
}
