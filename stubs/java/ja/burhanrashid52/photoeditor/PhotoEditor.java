package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import dynamic.school.ui.teacher.marks.classtest.ViewClickListener;

import java.io.FileOutputStream;
import java.io.IOException;

/** Stand-in for PhotoEditor: adds text over its view and saves a PNG. */
public class PhotoEditor {
    public final PhotoEditorView parentView;
    public final PhotoEditorViewState viewState = new PhotoEditorViewState();
    public OnPhotoEditorListener onPhotoEditorListener;

    public PhotoEditor(PhotoEditorView view) {
        parentView = view;
    }

    /** Adds {@code text} in {@code color}; a tap on it removes it again. */
    public void addText(String text, int color) {
        TextView label = new TextView(parentView.getContext());
        label.setText(text + " \u2715");
        label.setTextColor(color);
        label.setOnClickListener(new ViewClickListener(new Graphic(ViewType.TEXT, this, label)));
        parentView.addView(label);
        viewState.addedViews.add(label);
    }

    /** Writes the view as it looks now to {@code path}; false when that fails. */
    public boolean saveAsFile(String path) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(parentView.getWidth(), 1), Math.max(parentView.getHeight(), 1), Bitmap.Config.ARGB_8888);
        parentView.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
