package ja.burhanrashid52.photoeditor;

import android.view.View;

/** PhotoEditor's Graphic under the name the files use: view {@code c} of kind {@code a} on editor {@code b}. */
public final class h_2 {
    public final ViewType a;
    public final PhotoEditor b;
    public final View c;

    public h_2(ViewType a, PhotoEditor b, View c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
