package com.puskal.oniondiagram;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the onion diagram view (not served): nested circles, one per value, each sized
 * by its share of the largest value and filled with the colour at the same position; with raw
 * data on, each circle is labelled with its value.
 */
public class OnionDiagramView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Float> valueList = new ArrayList<>();
    private List<Integer> colorList = new ArrayList<>();
    private boolean showRawData;

    public OnionDiagramView(Context context) {
        super(context);
    }

    public OnionDiagramView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<Float> getValueList() {
        return valueList;
    }

    public void setValueList(List<Float> values) {
        valueList = new ArrayList<>(values);
        invalidate();
    }

    public List<Integer> getColorList() {
        return colorList;
    }

    public void setColorList(List<Integer> colors) {
        colorList = new ArrayList<>(colors);
        invalidate();
    }

    public boolean isShowRawData() {
        return showRawData;
    }

    public void setShowRawData(boolean show) {
        showRawData = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = 0f;
        for (Float v : valueList) max = Math.max(max, v);
        if (max <= 0f) return;
        float cx = getWidth() / 2f;
        float bottom = getHeight();
        float full = Math.min(cx, bottom / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(full / 6f);
        // Largest first, so smaller circles are drawn over it; all rest on the bottom edge.
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < valueList.size(); i++) order.add(i);
        order.sort((x, y) -> Float.compare(valueList.get(y), valueList.get(x)));
        for (int i : order) {
            float radius = full * valueList.get(i) / max;
            paint.setColor(i < colorList.size() ? colorList.get(i) : 0xFF9E9E9E);
            canvas.drawCircle(cx, bottom - radius, radius, paint);
            if (showRawData) {
                paint.setColor(0xFF000000);
                canvas.drawText(String.valueOf(valueList.get(i)), cx, bottom - 2 * radius + paint.getTextSize(), paint);
            }
        }
    }
}
