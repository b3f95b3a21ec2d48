/*
 * Holds a plain LinearLayout for shortcuts, whose views go in as direct children rather than
 * through an adapter, and the categories list.
 */
package dynamic.school.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_home.xml (the admin, teacher and student homes). */
public class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
    public LinearLayout layoutShortcuts;
    public RecyclerView rvCategories;
}
