package com.stfalcon.imageviewer.viewer.builder;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

/** StfalconImageViewer's builder data under the name the files use: images, loader, background {@code a}, start {@code b}. */
public class a_2<T> {
    public final List<T> images;
    public final ImageLoader<T> loader;
    public int a;
    public int b;

    public a_2(List<T> images, ImageLoader<T> loader) {
        this.images = images;
        this.loader = loader;
    }
}
