package iamutkarshtiwari.github.io.ananas.editimage.fragment;

import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

/** Ananas' sticker panel: a flipper of sticker types and stickers. */
public class StickerFragment extends Fragment {
    public ViewFlipper flipper;
}
