package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Stand-in for MPAndroidChart's Easing: {@code a} is the linear easing. */
public final class Easing {
    public interface EasingFunction extends TimeInterpolator {}

    public static final EasingFunction a = input -> input;
}
