/*
 * Holds a leave type spinner and three separate lists, for groups, documents and leaves, each
 * needing its own adapter.
 */
package dynamic.school.databinding;

/** Binding of fragment_leave_request_list.xml. */
public class FragmentLeaveRequestListBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.Spinner leaveTypeSpinner;
    public androidx.recyclerview.widget.RecyclerView rvGroups;
    public androidx.recyclerview.widget.RecyclerView rvDocuments;
    public androidx.recyclerview.widget.RecyclerView rvLeaves;
}
