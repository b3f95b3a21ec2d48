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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.e1;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.ui.teacher.marks.classtest.ViewClickListener;
import iamutkarshtiwari.github.io.ananas.editimage.adapter.a_2;

/**
 * Ananas' text-entry dialog under the name the files use: text field {@code x0}, keyboard
 * {@code y0}, colour {@code z0}; Done hands the text and colour to {@code A0}.
 */
public class s extends DialogFragment {
    public EditText x0;
    public InputMethodManager y0;
    public int z0 = 0xFF000000;
    public TextEditor A0;

    /** Receives the entered text (the library's onDone). */
    public interface TextEditor {
        void e(String text, int colorCode);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        Context context = requireContext();
        y0 = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        x0 = new EditText(context);
        x0.setTextColor(z0);
        RecyclerView colours = new RecyclerView(context);
        colours.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        colours.setAdapter(new a_2(new e1(this)));
        Button done = new Button(context);
        done.setText("Done");
        done.setOnClickListener(new ViewClickListener(this));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(x0);
        root.addView(colours);
        root.addView(done);
        return root;
    }
}
