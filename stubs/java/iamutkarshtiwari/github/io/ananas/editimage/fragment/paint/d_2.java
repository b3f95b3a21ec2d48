package iamutkarshtiwari.github.io.ananas.editimage.fragment.paint;

import androidx.fragment.app.Fragment;

/** Ananas' paint tool under the name the files use: brush colour {@code u0}, applied by {@code C0()}. */
public class d_2 extends Fragment {
    public int u0;
    public int brushColor;

    public void C0() {
        brushColor = u0;
    }
}
