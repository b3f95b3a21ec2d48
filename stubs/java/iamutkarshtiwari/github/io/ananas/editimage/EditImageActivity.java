package iamutkarshtiwari.github.io.ananas.editimage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import dynamic.school.ui.teacher.marks.classtest.ViewClickListener;
import iamutkarshtiwari.github.io.ananas.editimage.fragment.s;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.IOException;

/**
 * Stand-in for Ananas' image editor (not served): shows the image at extra
 * {@link #SOURCE_PATH}, lets the user add text, and on back saves the edited picture to extra
 * {@link #OUTPUT_PATH} (result OK with that path) before closing.
 */
public class EditImageActivity extends AppCompatActivity {
    public static final String SOURCE_PATH = "source_path";
    public static final String OUTPUT_PATH = "output_path";

    public PhotoEditor photoEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoEditorView editorView = new PhotoEditorView(this);
        String source = getIntent().getStringExtra(SOURCE_PATH);
        if (source != null) editorView.getSource().setImageBitmap(BitmapFactory.decodeFile(source));
        photoEditor = new PhotoEditor(editorView);
        Button back = new Button(this);
        back.setText("Back");
        back.setOnClickListener(new ViewClickListener(this));
        Button text = new Button(this);
        text.setText("Text");
        text.setOnClickListener(v -> openTextEditor());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(back);
        root.addView(text);
        root.addView(editorView);
        setContentView(root);
    }

    /** Opens the text dialog; its text is added over the image. */
    public s openTextEditor() {
        s dialog = new s();
        dialog.A0 = (entered, colorCode) -> photoEditor.addText(entered, colorCode);
        dialog.show(getSupportFragmentManager(), "text_editor");
        return dialog;
    }

    @Override
    public void onBackPressed() {
        String output = getIntent().getStringExtra(OUTPUT_PATH);
        if (output != null) {
            try {
                photoEditor.saveAsFile(output);
                setResult(RESULT_OK, new Intent().putExtra(OUTPUT_PATH, output));
            } catch (IOException e) {
                Log.e("EditImageActivity", "save failed", e);
            }
        }
        super.onBackPressed();
    }
}
