package dynamic.school.databinding;

import android.view.View;

/** Binding of toggle.xml. */
public class ToggleBinding extends androidx.databinding.ViewDataBinding {
    public View tvToggle;
}
