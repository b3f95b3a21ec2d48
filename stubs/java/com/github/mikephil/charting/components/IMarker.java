package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;

/** Stand-in for MPAndroidChart's IMarker: the view shown over a touched entry. */
public interface IMarker {
    /** Fills the marker for the touched entry. */
    void refreshContent(Entry e);
}
