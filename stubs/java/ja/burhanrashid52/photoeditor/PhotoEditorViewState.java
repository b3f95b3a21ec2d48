package ja.burhanrashid52.photoeditor;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/** PhotoEditor's view state: the added views, and the removed ones (for redo). */
public final class PhotoEditorViewState {
    public final List<View> addedViews = new ArrayList<>();
    public final Stack<View> redoViews = new Stack<>();

    public int getAddedViewsCount() {
        return addedViews.size();
    }
}
