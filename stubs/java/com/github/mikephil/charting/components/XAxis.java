package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's XAxis; {@code H} is the label position. */
public class XAxis extends AxisBase {
    public XAxisPosition H = XAxisPosition.TOP;

    public enum XAxisPosition { TOP, BOTTOM }
}
