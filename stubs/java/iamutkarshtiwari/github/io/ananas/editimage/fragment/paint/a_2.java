package iamutkarshtiwari.github.io.ananas.editimage.fragment.paint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.e1;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Ananas' brush-colour dialog under the name the files use: a tapped colour closes it and goes
 * to paint tool {@code x0} (a {@link d_2}) when one is set.
 */
public class a_2 extends DialogFragment {
    public Object x0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        RecyclerView colours = new RecyclerView(requireContext());
        colours.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        colours.setAdapter(new iamutkarshtiwari.github.io.ananas.editimage.adapter.a_2(new e1(this)));
        return colours;
    }
}
