package iamutkarshtiwari.github.io.ananas.editimage.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.ui.teacher.marks.classtest.ViewClickListener;
import iamutkarshtiwari.github.io.ananas.editimage.adapter.ColorListAdapter;
import iamutkarshtiwari.github.io.ananas.editimage.adapter.ColorPickerCallback;

/** Ananas' text dialog: the text field, keyboard and colour; Done hands them to {@code textEditor}. */
public class TextEditorDialogFragment extends DialogFragment {
    public EditText addTextEditText;
    public InputMethodManager inputMethodManager;
    public int colorCode = Color.BLACK;
    public TextEditor textEditor;

    /** Receives the entered text and colour. */
    public interface TextEditor {
        void onDone(String text, int colorCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        Context c = requireContext();
        // This stub only fetches the manager, while Ananas' dialog uses it to bring up the
        // keyboard when the dialog opens.
        inputMethodManager = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        addTextEditText = new EditText(c);
        RecyclerView colours = new RecyclerView(c);
        colours.setLayoutManager(new LinearLayoutManager(c, LinearLayoutManager.HORIZONTAL, false));
        colours.setAdapter(new ColorListAdapter(new ColorPickerCallback(this)));
        Button done = new Button(c);
        done.setText("Done");
        done.setOnClickListener(new ViewClickListener(this));
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(addTextEditText);
        root.addView(colours);
        root.addView(done);
        return root;
    }
}
