package com.google.android.play.core.internal;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** The app's percentage text under a shrunk name: 25.0 gives "25", 33.333 gives "33.3". */
public final class l {
    public static String f(float value) {
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
    }
}
