package iamutkarshtiwari.github.io.ananas.editimage.fragment;

import androidx.fragment.app.Fragment;

/** An Ananas tool panel under the name the files use; {@code z0()} goes back to the main menu. */
public class l extends Fragment {
    public void z0() {
        getParentFragmentManager().popBackStack();
    }
}
