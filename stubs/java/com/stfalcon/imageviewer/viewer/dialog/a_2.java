package com.stfalcon.imageviewer.viewer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** StfalconImageViewer's viewer under the name the files use: full-screen dialog {@code a} of the images; {@code c} = fade in. */
public class a_2<T> {
    public final Dialog a;
    public boolean c;

    public a_2(Context context, com.stfalcon.imageviewer.viewer.builder.a_2<T> data) {
        LinearLayout row = new LinearLayout(context);
        for (T image : data.images) {
            ImageView view = new ImageView(context);
            data.loader.loadImage(view, image);
            row.addView(view);
        }
        a = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        a.setContentView(row);
    }
}
