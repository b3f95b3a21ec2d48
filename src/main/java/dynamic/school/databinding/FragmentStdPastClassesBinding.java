/*
 * Holds a class count text and the list of past classes.
 */
package dynamic.school.databinding;

/** Binding of fragment_std_past_classes.xml. */
public class FragmentStdPastClassesBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.TextView classCountText;
    public androidx.recyclerview.widget.RecyclerView rvClasses;
}
