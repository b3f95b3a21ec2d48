package com.elmenix.merocalendar;

import android.view.View;
import android.widget.TextView;

/** Text-colour helper under a shrunk name; see {@link ViewUtils#setTextColorRes}. */
public final class f_2 {
    public static void a(View root, int colorRes, TextView tv) {
        ViewUtils.setTextColorRes(root, colorRes, tv);
    }
}
