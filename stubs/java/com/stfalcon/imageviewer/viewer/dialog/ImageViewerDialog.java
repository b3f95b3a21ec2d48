package com.stfalcon.imageviewer.viewer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.stfalcon.imageviewer.viewer.builder.BuilderData;

/** StfalconImageViewer's viewer: a full-screen dialog of the images ({@code animateOpen}: fade in, not drawn here). */
public class ImageViewerDialog<T> {
    public final Dialog dialog;
    public boolean animateOpen;

    public ImageViewerDialog(Context context, BuilderData<T> data) {
        LinearLayout row = new LinearLayout(context);
        // This loads every image at once and ignores the start position and background colour,
        // unlike the library's paged viewer.
        for (T image : data.images) {
            ImageView view = new ImageView(context);
            data.loader.loadImage(view, image);
            row.addView(view);
        }
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(row);
    }
}
