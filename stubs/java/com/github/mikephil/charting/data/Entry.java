package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's Entry: a point at x with value {@code a} (y). */
public class Entry {
    private final float x;
    public float a;

    public Entry(float x, float y) {
        this.x = x;
        this.a = y;
    }

    public float getX() {
        return x;
    }
}
