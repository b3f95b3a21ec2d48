/*
 * Holds a post complaint control and the list of complaints.
 */
package dynamic.school.databinding;

/** Binding of fragment_my_complaints.xml. */
public class FragmentMyComplaintsBinding extends androidx.databinding.ViewDataBinding {
    public android.view.View btnPostComplaint;
    public androidx.recyclerview.widget.RecyclerView rvComplaints;
}
