package dynamic.school.databinding;

import android.view.View;

/** Binding of view_toggle.xml. */
public class ViewToggleBinding extends androidx.databinding.ViewDataBinding {
    public View tvToggle;
}
