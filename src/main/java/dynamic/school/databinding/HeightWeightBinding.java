package dynamic.school.databinding;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_teacher_height_weight.xml. */
public class HeightWeightBinding extends androidx.databinding.ViewDataBinding {
    public LayoutHeightWeightFilterBinding layoutFilter;
    public RecyclerView rvHeightWeight;
}
