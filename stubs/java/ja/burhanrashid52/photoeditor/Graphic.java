package ja.burhanrashid52.photoeditor;

import android.view.View;

/** PhotoEditor's Graphic: a view of some kind added on an editor. */
public final class Graphic {
    public final ViewType viewType;
    public final PhotoEditor editor;
    public final View rootView;

    public Graphic(ViewType viewType, PhotoEditor editor, View rootView) {
        this.viewType = viewType;
        this.editor = editor;
        this.rootView = rootView;
    }
}
