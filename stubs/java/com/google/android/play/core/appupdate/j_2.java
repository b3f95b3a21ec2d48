package com.google.android.play.core.appupdate;

/** A holder of the app's code under an app-update name: {@code b} is the pay button's click holder. */
public final class j_2 {
    public final Object b;

    public j_2(Object b) {
        this.b = b;
    }
}
