package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** Stand-in for PhotoEditor's view: the source image with the added views below it. */
public class PhotoEditorView extends LinearLayout {
    public final ImageView source;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        source = new ImageView(context);
        addView(source);
    }
}
