package iamutkarshtiwari.github.io.ananas.editimage.fragment.paint;

import androidx.fragment.app.DialogFragment;

/** Ananas' brush-colour dialog over its paint tool (a {@link PaintFragment}). */
public class BrushConfigDialog extends DialogFragment {
    public Object paintFragment;
}
