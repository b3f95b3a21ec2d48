package iamutkarshtiwari.github.io.ananas.editimage.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.camera.camera2.internal.e1;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.ui.teacher.marks.classtest.ViewClickListener;
import iamutkarshtiwari.github.io.ananas.editimage.adapter.a_2;

/** Ananas' text dialog under the name the files use: field {@code x0}, keyboard {@code y0}, colour {@code z0}; Done calls {@code A0}. */
public class s extends DialogFragment {
    public EditText x0;
    public InputMethodManager y0;
    public int z0 = 0xFF000000;
    public TextEditor A0;

    /** Receives the entered text and colour (the library's onDone). */
    public interface TextEditor {
        void e(String text, int colorCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        Context c = requireContext();
        y0 = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        x0 = new EditText(c);
        RecyclerView colours = new RecyclerView(c);
        colours.setLayoutManager(new LinearLayoutManager(c, LinearLayoutManager.HORIZONTAL, false));
        colours.setAdapter(new a_2(new e1(this)));
        Button done = new Button(c);
        done.setText("Done");
        done.setOnClickListener(new ViewClickListener(this));
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(x0);
        root.addView(colours);
        root.addView(done);
        return root;
    }
}
