package iamutkarshtiwari.github.io.ananas.editimage.fragment.paint;

import androidx.fragment.app.Fragment;

/** Ananas' paint tool: {@code selectedColor} becomes the brush colour on {@code updateBrushColor()}. */
public class PaintFragment extends Fragment {
    public int selectedColor;
    public int brushColor;

    public void updateBrushColor() {
        brushColor = selectedColor;
    }
}
