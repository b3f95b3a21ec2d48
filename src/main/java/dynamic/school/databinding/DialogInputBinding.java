package dynamic.school.databinding;

import android.widget.EditText;

/** Binding of dialog_input.xml. */
public class DialogInputBinding extends androidx.databinding.ViewDataBinding {
    public EditText etInput;
}
