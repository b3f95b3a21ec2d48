package iamutkarshtiwari.github.io.ananas.editimage.adapter;

import iamutkarshtiwari.github.io.ananas.editimage.fragment.TextEditorDialogFragment;

/** Where a picked swatch colour goes: {@code kind} 21 is the text dialog, any other the brush dialog. */
public final class ColorPickerCallback {
    public final int kind;
    public final Object target;

    public ColorPickerCallback(TextEditorDialogFragment textEditor) {
        kind = 21;
        target = textEditor;
    }
}
