package dynamic.school.databinding;

import android.widget.TextView;

/** Binding of item_admin_staff_leave_balance.xml. */
public class ItemAdminStaffLeaveBalanceBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvSerialNumber;
    public TextView tvEmployeeId;
    public TextView tvLeaveType;
    public TextView tvBalance;
}
