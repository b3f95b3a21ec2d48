/*
 * Holds the due report's class spinner, a search view and the list of dues.
 */
package dynamic.school.databinding;

import android.widget.Spinner;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_admin_due_report.xml. */
public class FragmentAdminDueReportBinding extends androidx.databinding.ViewDataBinding {
    public Spinner spinnerClass;
    /**
     * This is the AndroidX SearchView, not the framework one, so its listeners use AndroidX types.
     */
    public SearchView searchView;
    public RecyclerView rvDues;
}
