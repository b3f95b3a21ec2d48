/*
 * Shows one row per staff leave balance from a list given at construction. onCreateViewHolder
 * inflates item_admin_staff_leave_balance via BindingInflater and wraps it in a
 * LeaveBalanceViewHolder. onBindViewHolder reads the balance at the row's position and alternates
 * the row background by position parity. It passes the position to DayBookAdapter.setPositionText
 * for the serial number and fills employee id, leave type and balance quantity.
 */
package dynamic.school.ui.admin.staffleave.leavebalance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.data.model.commonmodel.leave.GetEmpLeaveReqListResponse;
import dynamic.school.databinding.ItemAdminStaffLeaveBalanceBinding;
import dynamic.school.ui.admin.accountandinventory.dayBook.DayBookAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LeaveBalanceAdapter extends RecyclerView.Adapter<LeaveBalanceAdapter.LeaveBalanceViewHolder> {
    /**
     * The field holds the very list passed in, so it must be non-null for getItemCount. Any later
     * change a caller makes to that list needs an adapter notification before it is shown.
     */
    public final List<GetEmpLeaveReqListResponse.BalanceColl> balances;
    public final Function0<Unit> onItemClick;

    public LeaveBalanceAdapter(List<GetEmpLeaveReqListResponse.BalanceColl> balances, Function0<Unit> onItemClick) {
        this.balances = balances;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public LeaveBalanceAdapter.LeaveBalanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAdminStaffLeaveBalanceBinding binding = (ItemAdminStaffLeaveBalanceBinding) BindingInflater.inflate(parent, R.layout.item_admin_staff_leave_balance, parent, false);
        return new LeaveBalanceAdapter.LeaveBalanceViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return balances.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LeaveBalanceAdapter.LeaveBalanceViewHolder holder, int position) {
        // Valid because getItemCount bounds position to balances.size() - 1.
        GetEmpLeaveReqListResponse.BalanceColl balanceColl = balances.get(position);
        ItemAdminStaffLeaveBalanceBinding binding = holder.binding;

        View itemView = binding.getRoot();
        Context context = itemView.getContext();
        // Even positions use background_color and odd ones white, so row 0 is shaded and row 1 is
        // white.
        itemView.setBackgroundColor(ContextCompat.getColor(context, position % 2 == 0 ? R.color.background_color : R.color.white));
        // The row's position and an offset of 1 are handed to the shared DayBookAdapter helper
        // along with the serial number view.
        DayBookAdapter.setPositionText(position, 1, binding.tvSerialNumber);
        // The numeric id and balance quantity go through String.valueOf because TextView's
        // setText(int) would treat an int as a string resource ID.
        binding.tvEmployeeId.setText(String.valueOf(balanceColl.getEmployeeId()));
        binding.tvLeaveType.setText(balanceColl.getLeaveType());
        binding.tvBalance.setText(String.valueOf(balanceColl.getBalanceQty()));
    }

    public static final class LeaveBalanceViewHolder extends RecyclerView.ViewHolder {
        public final ItemAdminStaffLeaveBalanceBinding binding;

        public LeaveBalanceViewHolder(ItemAdminStaffLeaveBalanceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
