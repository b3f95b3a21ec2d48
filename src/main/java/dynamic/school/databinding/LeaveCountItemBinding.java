package dynamic.school.databinding;

import android.widget.ImageView;
import android.widget.TextView;

/** Binding of item_std_leave_requests_count.xml. */
public class LeaveCountItemBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvDay;
    public TextView tvMonth;
    public TextView tvApprovedCount;
    public TextView tvPendingCount;
    public TextView tvDeniedCount;
    public TextView tvRequestedCount;
    public ImageView imgPhoto1;
    public ImageView imgPhoto2;
    public ImageView imgPhoto3;
    public ImageView imgPhoto4;
}
