package com.stfalcon.imageviewer;

import android.content.Context;
import android.util.Log;

import com.stfalcon.imageviewer.loader.ImageLoader;
import com.stfalcon.imageviewer.viewer.dialog.a_2;

import java.util.List;

/** Stand-in for StfalconImageViewer (not served): shows images full screen in a dialog. */
public class StfalconImageViewer<T> {
    private final a_2<T> dialog;

    private StfalconImageViewer(a_2<T> dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.a.dismiss();
    }

    /** Collects the images and their loader; {@link #show()} opens the viewer. */
    public static class Builder<T> {
        private final Context context;
        private final com.stfalcon.imageviewer.viewer.builder.a_2<T> data;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.data = new com.stfalcon.imageviewer.viewer.builder.a_2<>(images, imageLoader);
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(new a_2<>(context, data));
            if (data.images.isEmpty()) {
                Log.w(context.getString(c_2.library_name), "Images list cannot be empty! Viewer ignored.");
            } else {
                viewer.dialog.c = true;
                viewer.dialog.a.show();
            }
            return viewer;
        }
    }
}
