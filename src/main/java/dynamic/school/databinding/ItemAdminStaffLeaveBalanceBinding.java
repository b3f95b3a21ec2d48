/*
 * A staff leave-balance row: serial number, employee id, leave type and balance.
 */
package dynamic.school.databinding;
/** Binding of item_admin_staff_leave_balance.xml. */
public class ItemAdminStaffLeaveBalanceBinding extends Binding {
    public android.widget.TextView tvSerialNumber, tvEmployeeId, tvLeaveType, tvBalance;
}
