package dynamic.school.databinding;

import android.widget.Spinner;

/** Binding of layout_spinner_filter.xml. */
public class LayoutSpinnerFilterBinding extends androidx.databinding.ViewDataBinding {
    public Spinner spinner;
}
