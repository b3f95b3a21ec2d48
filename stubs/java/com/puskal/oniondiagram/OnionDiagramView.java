package com.puskal.oniondiagram;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/** Stand-in for the onion diagram view (not served): holds its values, colours and raw-data flag; draws nothing. */
public class OnionDiagramView extends View {
    public List<Float> valueList;
    public List<Integer> colorList;
    public boolean showRawData;

    public OnionDiagramView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValueList(List<Float> values) {
        valueList = values;
    }

    public void setColorList(List<Integer> colors) {
        colorList = colors;
    }

    public void setShowRawData(boolean show) {
        showRawData = show;
    }
}
