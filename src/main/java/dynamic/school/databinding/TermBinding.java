package dynamic.school.databinding;

import android.widget.TextView;

/** Binding of term.xml. */
public class TermBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvNumber;
    public TextView tvTerm;
}
