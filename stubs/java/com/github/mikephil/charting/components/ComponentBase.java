package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's ComponentBase: {@code a} is the enabled flag. */
public abstract class ComponentBase {
    public boolean a = true;
    private float textSize = 10f;

    public boolean isEnabled() {
        return a;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        textSize = size;
    }
}
