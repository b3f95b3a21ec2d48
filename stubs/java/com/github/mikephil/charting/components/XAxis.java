package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's XAxis, with its label position. */
public class XAxis extends AxisBase {
    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /**
     * There are only two positions here, while the library also has both-sided and inside
     * positions.
     */
    public enum XAxisPosition { TOP, BOTTOM }
}
