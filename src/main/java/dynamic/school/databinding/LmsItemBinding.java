package dynamic.school.databinding;

import android.view.View;

/** Binding of lms_item.xml. */
public class LmsItemBinding extends androidx.databinding.ViewDataBinding {
    public View layoutContent;
}
