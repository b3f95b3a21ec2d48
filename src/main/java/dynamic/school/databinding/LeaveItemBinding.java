/*
 * A leave request row: type, dates, total days, remarks, documents, status text and icon, approver
 * details, and a pending-actions view.
 */
package dynamic.school.databinding;
import android.widget.*;
/** Binding of item_my_leave.xml. */
public class LeaveItemBinding extends Binding {
    public TextView tvLeaveType, tvRequestDate, tvDateFrom, tvDateTo, tvTotalDays, tvRemarks, tvDocuments, tvStatus,
            tvApprovedBy, tvApprovedRemarks;
    public ImageView imgStatus;
    public android.view.View viewApprovalDetails, viewPendingActions;
}
