/*
 * A day's leave-request counts: day and month, approved, pending, denied and requested totals, and
 * four photo views.
 */
package dynamic.school.databinding;
import android.widget.*;
/** Binding of item_std_leave_requests_count.xml. */
public class LeaveCountItemBinding extends Binding {
    public TextView tvDay, tvMonth, tvApprovedCount, tvPendingCount, tvDeniedCount, tvRequestedCount;
    public ImageView imgPhoto1, imgPhoto2, imgPhoto3, imgPhoto4;
}
