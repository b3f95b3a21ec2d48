package com.stfalcon.imageviewer;

import android.content.Context;

import com.stfalcon.imageviewer.loader.ImageLoader;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

import java.util.List;

/** Stand-in for StfalconImageViewer (not served): shows images full screen in a dialog. */
public class StfalconImageViewer {
    /** Collects the images and their loader; {@link #show()} opens the viewer. */
    public static class Builder<T> {
        private final ImageViewerDialog<T> viewer;

        public Builder(Context context, List<T> images, ImageLoader<T> loader) {
            viewer = new ImageViewerDialog<>(context, new BuilderData<>(images, loader));
        }

        /**
         * This returns nothing, where the library's show() returns the viewer it opens.
         */
        public void show() {
            viewer.dialog.show();
        }
    }
}
