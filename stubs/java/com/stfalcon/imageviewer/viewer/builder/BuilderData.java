package com.stfalcon.imageviewer.viewer.builder;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

/** StfalconImageViewer's builder data: images, loader, background colour and start position. */
public class BuilderData<T> {
    public final List<T> images;
    public final ImageLoader<T> loader;
    public int backgroundColor;
    public int startPosition;

    public BuilderData(List<T> images, ImageLoader<T> loader) {
        this.images = images;
        this.loader = loader;
    }
}
