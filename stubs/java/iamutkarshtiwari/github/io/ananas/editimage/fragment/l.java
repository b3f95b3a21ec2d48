package iamutkarshtiwari.github.io.ananas.editimage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import dynamic.school.ui.teacher.marks.classtest.ViewClickListener;

/** An Ananas tool panel under the name the files use; its back button ({@code z0()}) returns to the main menu. */
public class l extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        Button back = new Button(requireContext());
        back.setText("Back");
        back.setOnClickListener(new ViewClickListener(this));
        return back;
    }

    public void z0() {
        if (isAdded()) getParentFragmentManager().popBackStack();
    }
}
