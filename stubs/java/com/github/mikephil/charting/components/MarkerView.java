package com.github.mikephil.charting.components;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in for MPAndroidChart's MarkerView: a layout shown over a touched entry (the stand-in chart is never touched). */
public class MarkerView extends RelativeLayout {
    /**
     * This takes no layout resource and inflates nothing, unlike the library's MarkerView(Context,
     * int).
     */
    public MarkerView(Context context) {
        super(context);
    }
}
