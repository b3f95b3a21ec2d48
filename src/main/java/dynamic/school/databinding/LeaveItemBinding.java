package dynamic.school.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Binding of item_my_leave.xml. */
public class LeaveItemBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvLeaveType;
    public TextView tvRequestDate;
    public TextView tvDateFrom;
    public TextView tvDateTo;
    public TextView tvTotalDays;
    public TextView tvRemarks;
    public TextView tvDocuments;
    public ImageView imgStatus;
    public TextView tvStatus;
    public View viewApprovalDetails;
    public TextView tvApprovedBy;
    public TextView tvApprovedRemarks;
    public View viewPendingActions;
}
