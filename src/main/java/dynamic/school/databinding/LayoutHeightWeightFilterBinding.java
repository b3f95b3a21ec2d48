package dynamic.school.databinding;

import android.widget.Spinner;

/** Binding of layout_height_weight_filter.xml. */
public class LayoutHeightWeightFilterBinding extends androidx.databinding.ViewDataBinding {
    public Spinner filterView;
}
