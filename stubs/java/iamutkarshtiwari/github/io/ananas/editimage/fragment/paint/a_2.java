package iamutkarshtiwari.github.io.ananas.editimage.fragment.paint;

import androidx.fragment.app.DialogFragment;

/** Ananas' brush-colour dialog under the name the files use; {@code x0} is its paint tool (a d_2). */
public class a_2 extends DialogFragment {
    public Object x0;
}
