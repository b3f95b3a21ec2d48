package com.stfalcon.imageviewer.viewer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * StfalconImageViewer's viewer dialog under the name the files use: a full-screen dialog
 * {@code a} with one ImageView per image, filled by the builder's loader, on the builder's
 * background colour and scrolled to its start position. {@code c} fades the images in on show.
 */
public class a_2<T> {
    public final Dialog a;
    public boolean c;

    public a_2(Context context, com.stfalcon.imageviewer.viewer.builder.a_2<T> data) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        LinearLayout row = new LinearLayout(context);
        for (T image : data.images) {
            ImageView view = new ImageView(context);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            row.addView(view, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
            data.loader.loadImage(view, image);
        }
        HorizontalScrollView pager = new HorizontalScrollView(context);
        pager.setBackgroundColor(data.a);
        pager.addView(row);
        a = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        a.setContentView(pager);
        a.setOnShowListener(d -> {
            pager.scrollTo(data.b * width, 0);
            if (c) {
                row.setAlpha(0f);
                row.animate().alpha(1f).setDuration(200).start();
            }
        });
    }
}
