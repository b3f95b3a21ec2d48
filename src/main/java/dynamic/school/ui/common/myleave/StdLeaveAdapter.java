/*
 * Lists student leave requests, one per row, in the same layout as the employee list: leave type,
 * dates, total days, remarks, document names and approval details. The status text, colour and
 * icon come from the approved type id: 1 pending in yellow, 2 approved in green, 4 denied in red.
 * LeaveFilterListener replaces the contents of leaves to show one status at a time. A row click
 * goes to an IndexClickListener with onChanged and code 6, and a click on the documents text goes
 * to a ClickActionListener holding that leave.
 */
package dynamic.school.ui.common.myleave;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse;
import dynamic.school.databinding.LeaveItemBinding;
import dynamic.school.ui.admin.attendance.student.IndexClickListener;
import dynamic.school.ui.common.mycomplaints.StatusIconHelper;
import dynamic.school.utils.DateFormatHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class StdLeaveAdapter extends RecyclerView.Adapter<StdLeaveAdapter.StdLeaveViewHolder> {

    public Function0<Unit> onChanged;
    /**
     * Final reference, filled from outside; LeaveFilterListener clears and refills it and then
     * notifies the adapter.
     */
    public final List<GetStdLeaveReqListResponse.LeaveColl> leaves;

    public StdLeaveAdapter(Function0<Unit> onChanged) {
        this.onChanged = onChanged;
        this.leaves = new ArrayList<>();
    }

    @NonNull
    @Override
    public StdLeaveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LeaveItemBinding binding = (LeaveItemBinding) BindingInflater.inflate(
                parent,
                R.layout.item_my_leave,
                parent,
                false
        );
        return new StdLeaveViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StdLeaveAdapter.StdLeaveViewHolder holder, int position) {
        holder.bind(onChanged, leaves.get(position));
    }

    @Override
    public int getItemCount() {
        return leaves.size();
    }

    public final class StdLeaveViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public LeaveItemBinding binding;

        public StdLeaveViewHolder(@NonNull LeaveItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Function0<Unit> onChanged, GetStdLeaveReqListResponse.LeaveColl leaveColl) {
            binding.tvLeaveType.setText(leaveColl.getLeaveType());
            binding.tvRequestDate.setText(
                    "Req. Date:" + DateFormatHelper.INSTANCE.formatDate(leaveColl.getLogDateTime())
            );
            // Built for every row, though pending rows hide it below.
            binding.tvApprovedBy.setText("By " + leaveColl.getApprovedBy() + " on " + DateFormatHelper.INSTANCE.formatDate(leaveColl.getAprovedLogDate()));
            binding.tvDateFrom.setText(DateFormatHelper.INSTANCE.formatDate(leaveColl.getDateFrom()));
            binding.tvDateTo.setText(DateFormatHelper.INSTANCE.formatDate(leaveColl.getDateTo()));
            binding.tvTotalDays.setText(String.valueOf(leaveColl.getTotalDays()));
            binding.tvApprovedRemarks.setText(leaveColl.getApprovedRemarks());
            binding.tvRemarks.setText(leaveColl.getRemarks());
            // Each document entry is converted by DocumentPathMapper and the results are joined
            // with ", "; with a limit of -1 nothing is cut, so the "..." never appears.
            binding.tvDocuments.setText(CollectionsKt.joinToString(leaveColl.getDocumentColl(), ", ", "", "", -1, "...", DocumentPathMapper.INSTANCE));
            binding.getRoot().setOnClickListener(new IndexClickListener(onChanged, 6));

            // Pending rows hide the approver and approval details and show the pending actions
            // instead.
            if (leaveColl.getApprovedTypeId() == 1) {
                binding.tvStatus.setTextColor(
                        binding.tvStatus.getResources().getColor(R.color.yellow)
                );
                binding.tvStatus.setText(binding.tvStatus.getContext().getString(R.string.pending));
                binding.tvApprovedBy.setVisibility(View.GONE);
                binding.viewPendingActions.setVisibility(View.VISIBLE);
                StatusIconHelper.setIconColor(binding.getRoot(), R.color.yellow, binding.imgStatus);
                binding.viewApprovalDetails.setVisibility(View.GONE);
            }

            else {
                // Restored for every non-pending id, because a recycled holder that was pending
                // left these views hidden.
                binding.tvApprovedBy.setVisibility(View.VISIBLE);
                binding.viewApprovalDetails.setVisibility(View.VISIBLE);
            }

            // These checks are independent, so an id outside 1, 2 and 4 leaves the status text,
            // colour and icon as they were.
            if (leaveColl.getApprovedTypeId() == 2) {
                binding.tvStatus.setTextColor(
                        binding.tvStatus.getResources().getColor(R.color.green)
                );
                binding.tvStatus.setText(binding.tvStatus.getContext().getString(R.string.approved));
                // Hides the pending actions that a recycled pending row would have left visible.
                binding.viewPendingActions.setVisibility(View.GONE);
                StatusIconHelper.setIconColor(binding.getRoot(), R.color.green, binding.imgStatus);
            }
            if (leaveColl.getApprovedTypeId() == 4) {
                binding.tvStatus.setTextColor(
                        binding.tvStatus.getResources().getColor(R.color.red)
                );
                binding.tvStatus.setText(binding.tvStatus.getContext().getString(R.string.denied));
                binding.viewPendingActions.setVisibility(View.GONE);
                StatusIconHelper.setIconColor(binding.getRoot(), R.color.red, binding.imgStatus);
            }

            // Each bind sets a new listener holding the current leave, so a recycled row never
            // acts on the leave it showed before.
            binding.tvDocuments.setOnClickListener(
                    new ClickActionListener(leaveColl)
            );

        }

    }
}
