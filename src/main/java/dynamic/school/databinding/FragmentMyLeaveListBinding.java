/*
 * Holds a filter layout, pending, approved and denied controls, an add leave control and the leave
 * list.
 */
package dynamic.school.databinding;

/** Binding of fragment_my_leave_list.xml. */
public class FragmentMyLeaveListBinding extends androidx.databinding.ViewDataBinding {
    public android.view.View layoutFilter;
    public android.view.View btnPending;
    public android.view.View btnApproved;
    public android.view.View btnDenied;
    public android.view.View btnAddLeave;
    public androidx.recyclerview.widget.RecyclerView rvLeaves;
}
