/*
 * Holds the student list screen: a totals text and two separate RecyclerViews, one for filters and
 * one for students.
 */
package dynamic.school.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_admin_std_list.xml. */
public class FragmentAdminStdListBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvTotals;
    public RecyclerView rvFilter;
    public RecyclerView rvStudents;
}
