package com.stfalcon.imageviewer;

import android.content.Context;

import com.stfalcon.imageviewer.loader.ImageLoader;
import com.stfalcon.imageviewer.viewer.dialog.a_2;

import java.util.List;

/** Stand-in for StfalconImageViewer (not served): shows images full screen in a dialog. */
public class StfalconImageViewer {
    /** Collects the images and their loader; {@link #show()} opens the viewer. */
    public static class Builder<T> {
        private final a_2<T> dialog;

        public Builder(Context context, List<T> images, ImageLoader<T> loader) {
            dialog = new a_2<>(context, new com.stfalcon.imageviewer.viewer.builder.a_2<>(images, loader));
        }

        public void show() {
            dialog.a.show();
        }
    }
}
