package dynamic.school.databinding;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;

/** Binding of call_log_fragment.xml. */
public class CallLogFragmentBinding extends androidx.databinding.ViewDataBinding {
    public LayoutSpinnerFilterBinding includeFilter;
    public ChipGroup chipFilter;
    public RecyclerView rvCallLog;
}
