package iamutkarshtiwari.github.io.ananas.editimage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import dynamic.school.ui.teacher.marks.classtest.ViewClickListener;
import iamutkarshtiwari.github.io.ananas.editimage.fragment.TextEditorDialogFragment;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Stand-in for Ananas' image editor (not served): shows the image at extra {@link #SOURCE_PATH},
 * "Text" adds text over it, and back saves the picture to extra {@link #OUTPUT_PATH} (result OK).
 */
public class EditImageActivity extends AppCompatActivity {
    public static final String SOURCE_PATH = "source_path";
    public static final String OUTPUT_PATH = "output_path";

    public PhotoEditor photoEditor;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        PhotoEditorView view = new PhotoEditorView(this, null);
        view.source.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra(SOURCE_PATH)));
        photoEditor = new PhotoEditor(view);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button back = new Button(this);
        back.setText("Back");
        back.setOnClickListener(new ViewClickListener(this));
        // This stub offers only a Text tool, while Ananas' editor also has paint, sticker, crop,
        // rotate and filter tools.
        Button text = new Button(this);
        text.setText("Text");
        text.setOnClickListener(v -> {
            TextEditorDialogFragment dialog = new TextEditorDialogFragment();
            dialog.textEditor = photoEditor::addText;
            dialog.show(getSupportFragmentManager(), "text");
        });
        root.addView(back);
        root.addView(text);
        root.addView(view);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        String output = getIntent().getStringExtra(OUTPUT_PATH);
        if (output != null && photoEditor.saveAsFile(output)) setResult(RESULT_OK, new Intent().putExtra(OUTPUT_PATH, output));
        super.onBackPressed();
    }
}
