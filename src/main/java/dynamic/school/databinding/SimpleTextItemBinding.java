package dynamic.school.databinding;

import android.widget.TextView;

/** Binding of item_simple_text.xml. */
public class SimpleTextItemBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvText;
}
