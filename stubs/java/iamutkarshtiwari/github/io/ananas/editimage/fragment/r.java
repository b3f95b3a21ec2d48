package iamutkarshtiwari.github.io.ananas.editimage.fragment;

import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

/** Ananas' sticker panel under the name the files use: flipper {@code j0} of sticker types and stickers. */
public class r extends Fragment {
    public ViewFlipper j0;
}
