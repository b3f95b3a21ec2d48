package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import androidx.navigation.s;

import dynamic.school.ui.teacher.marks.classtest.ViewClickListener;

import java.io.FileOutputStream;
import java.io.IOException;

/** Stand-in for PhotoEditor: adds text over view {@code b} (added views in {@code c}, listener {@code d}) and saves a PNG. */
public class PhotoEditor {
    public final PhotoEditorView b;
    public final s c = new s();
    public k d;

    public PhotoEditor(PhotoEditorView view) {
        b = view;
    }

    /** Adds {@code text} in {@code color}; a tap on it removes it again. */
    public void addText(String text, int color) {
        TextView label = new TextView(b.getContext());
        label.setText(text + " \u2715");
        label.setTextColor(color);
        label.setOnClickListener(new ViewClickListener(new h_2(ViewType.TEXT, this, label)));
        b.addView(label);
        c.c.add(label);
    }

    /** Writes the view as it looks now to {@code path}; false when that fails. */
    public boolean saveAsFile(String path) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(b.getWidth(), 1), Math.max(b.getHeight(), 1), Bitmap.Config.ARGB_8888);
        b.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
