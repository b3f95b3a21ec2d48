package iamutkarshtiwari.github.io.ananas.editimage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import dynamic.school.ui.teacher.marks.classtest.ViewClickListener;

/**
 * Ananas' sticker panel under the name the files use: flipper {@code j0} shows the sticker
 * types, then a type's stickers, whose back button flips back.
 */
public class r extends Fragment {
    public ViewFlipper j0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        j0 = new ViewFlipper(requireContext());
        Button types = new Button(requireContext());
        types.setText("Stickers");
        types.setOnClickListener(v -> j0.showNext());
        Button back = new Button(requireContext());
        back.setText("Back");
        back.setOnClickListener(new ViewClickListener(this));
        j0.addView(types);
        j0.addView(back);
        return j0;
    }
}
