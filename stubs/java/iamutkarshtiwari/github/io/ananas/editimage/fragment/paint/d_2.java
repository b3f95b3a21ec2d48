package iamutkarshtiwari.github.io.ananas.editimage.fragment.paint;

import android.graphics.Paint;

import androidx.fragment.app.Fragment;

/** Ananas' paint tool under the name the files use: {@code u0} is the brush colour, {@code C0()} applies it. */
public class d_2 extends Fragment {
    public int u0 = 0xFFE53935;
    public final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void C0() {
        brush.setColor(u0);
    }
}
