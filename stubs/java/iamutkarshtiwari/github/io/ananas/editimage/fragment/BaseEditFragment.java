package iamutkarshtiwari.github.io.ananas.editimage.fragment;

import androidx.fragment.app.Fragment;

/** An Ananas tool panel; {@code backToMain()} goes back to the main menu. */
public class BaseEditFragment extends Fragment {
    public void backToMain() {
        getParentFragmentManager().popBackStack();
    }
}
