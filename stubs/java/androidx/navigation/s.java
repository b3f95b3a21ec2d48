package androidx.navigation;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/** PhotoEditor's view state under the name the files use: {@code c} added views, {@code d} removed ones (for redo). */
public final class s {
    public final List<View> c = new ArrayList<>();
    public final Stack<View> d = new Stack<>();

    public int q() {
        return c.size();
    }
}
