package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's YAxis (left or right value axis). */
public class YAxis extends AxisBase {
    private final AxisDependency dependency;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    public enum AxisDependency { LEFT, RIGHT }
}
