package com.stfalcon.imageviewer;

/** StfalconImageViewer's string resources under the name the files use. */
public final class c_2 {
    public static int library_name = dynamic.school.butwShrNaySecSch.R.string.library_name;
}
