package androidx.navigation;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * PhotoEditor's view state under the name the files use (not a navigation class): {@code c} the
 * views added to the editor, {@code d} the removed ones that a redo would put back.
 */
public final class s {
    public final List<View> c = new ArrayList<>();
    public final Stack<View> d = new Stack<>();

    /** The number of views still added. */
    public int q() {
        return c.size();
    }
}
