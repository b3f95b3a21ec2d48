package dynamic.school.databinding;

import android.view.View;

/** Binding of layout_class_test_header.xml. */
public class LayoutClassTestHeaderBinding extends androidx.databinding.ViewDataBinding {
    public View btnBack;
    public View btnMenu;
}
