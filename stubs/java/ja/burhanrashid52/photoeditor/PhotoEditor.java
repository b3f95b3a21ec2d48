package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.s;

import dynamic.school.ui.teacher.marks.classtest.ViewClickListener;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for PhotoEditor: adds text over editor view {@code b}, tracks the added views in
 * {@code c} and tells listener {@code d}; saves the edited picture as a PNG file.
 */
public class PhotoEditor {
    public final PhotoEditorView b;
    public final s c = new s();
    public k d;

    public PhotoEditor(PhotoEditorView view) {
        b = view;
    }

    public void setOnPhotoEditorListener(k listener) {
        d = listener;
    }

    /** Adds {@code text} in {@code colorCode} with a close button that removes it again. */
    public h_2 addText(String text, int colorCode) {
        LinearLayout root = new LinearLayout(b.getContext());
        root.setGravity(Gravity.CENTER_VERTICAL);
        TextView label = new TextView(b.getContext());
        label.setText(text);
        label.setTextColor(colorCode);
        TextView close = new TextView(b.getContext());
        close.setText(" \u2715");
        root.addView(label);
        root.addView(close);
        h_2 graphic = new h_2(ViewType.TEXT, this, root);
        close.setOnClickListener(new ViewClickListener(graphic));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        b.addView(root, params);
        c.c.add(root);
        c.d.clear();
        return graphic;
    }

    /** Writes the editor view as it looks now (image and added views) to {@code path}. */
    public void saveAsFile(String path) throws IOException {
        int width = Math.max(b.getWidth(), 1);
        int height = Math.max(b.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
