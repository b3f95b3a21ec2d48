package dynamic.school.databinding;

import android.widget.TextView;

/** Binding of layout_greeting.xml. */
public class LayoutGreetingBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvGreeting;
}
