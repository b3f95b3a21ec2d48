package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's ComponentBase (also the description and legend): {@code a} is the enabled flag. */
public class ComponentBase {
    public boolean a = true;
}
