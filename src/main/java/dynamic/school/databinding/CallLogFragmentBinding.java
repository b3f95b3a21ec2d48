/*
 * Holds the call log screen: a nested spinner filter binding, a chip group filter and the log
 * list.
 */
package dynamic.school.databinding;
/** Binding of call_log_fragment.xml. */
public class CallLogFragmentBinding extends Binding {
    public LayoutSpinnerFilterBinding includeFilter;
    public com.google.android.material.chip.ChipGroup chipFilter;
    public androidx.recyclerview.widget.RecyclerView rvCallLog;
}
