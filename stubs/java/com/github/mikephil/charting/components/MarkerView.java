package com.github.mikephil.charting.components;

import android.content.Context;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart's MarkerView: a plain layout the subclass fills with its own
 * views (the library's form takes a layout resource instead).
 */
public class MarkerView extends RelativeLayout implements IMarker {
    public MarkerView(Context context) {
        super(context);
    }

    @Override
    public void refreshContent(Entry e) {}
}
