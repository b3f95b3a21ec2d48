/*
 * Lists employee leave requests, one per row, with leave type, request date, date range, total
 * days, remarks, document names and approval details. The status look comes from the approved type
 * id: 1 is pending in yellow, 2 is approved in green and 4 is denied in red. Rows that are not
 * pending show the approver and approval details, and pending rows show the pending actions
 * instead. A row click goes to an IndexClickListener with onChanged and code 5, and a click on the
 * documents text opens a LeaveDetailClickListener for that leave.
 */
package dynamic.school.ui.common.myleave;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.data.model.commonmodel.leave.GetEmpLeaveReqListResponse;
import dynamic.school.databinding.LeaveItemBinding;
import dynamic.school.ui.admin.attendance.student.IndexClickListener;
import dynamic.school.ui.common.leaveapprove.LeaveDetailClickListener;
import dynamic.school.ui.common.mycomplaints.StatusIconHelper;
import dynamic.school.utils.DateFormatHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class EmpLeaveAdapter extends RecyclerView.Adapter<EmpLeaveAdapter.EmpLeaveViewHolder> {

    public Function0<Unit> onChanged;
    /**
     * The reference is final but the contents are not, so callers refill this list in place and
     * then notify the adapter.
     */
    public final List<GetEmpLeaveReqListResponse.LeaveColl> leaves;

    public EmpLeaveAdapter(Function0<Unit> onChanged) {
        this.onChanged = onChanged;
        this.leaves = new ArrayList<>();
    }

    @NonNull
    @Override
    public EmpLeaveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LeaveItemBinding binding = (LeaveItemBinding) BindingInflater.inflate(
                parent,
                R.layout.item_my_leave,
                parent,
                false
        );
        return new EmpLeaveViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EmpLeaveViewHolder holder, int position) {
        holder.bind(onChanged, leaves.get(position));
    }

    @Override
    public int getItemCount() {
        return leaves.size();
    }

    public final class EmpLeaveViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public LeaveItemBinding binding;

        public EmpLeaveViewHolder(@NonNull LeaveItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Function0<Unit> onChanged, GetEmpLeaveReqListResponse.LeaveColl leaveColl) {
            binding.tvLeaveType.setText(leaveColl.getLeaveType());
            binding.tvRequestDate.setText(
                    "Req. Date:" + DateFormatHelper.INSTANCE.formatDate(leaveColl.getLogDateTime())
            );
            // This text is built for every row, pending ones included, but pending rows hide it
            // below.
            binding.tvApprovedBy.setText("By " + leaveColl.getApprovedBy() + " on " + DateFormatHelper.INSTANCE.formatDate(leaveColl.getAprovedLogDate()));
            binding.tvDateFrom.setText(DateFormatHelper.INSTANCE.formatDate(leaveColl.getDateFrom()));
            binding.tvDateTo.setText(DateFormatHelper.INSTANCE.formatDate(leaveColl.getDateTo()));
            binding.tvTotalDays.setText(String.valueOf(leaveColl.getTotalDays()));
            binding.tvRemarks.setText(leaveColl.getRemarks());
            binding.tvApprovedRemarks.setText(leaveColl.getApprovedRemarks());
            // Joins the document entries, each converted by DocumentNames, with ", " and no prefix
            // or suffix; the limit of -1 means no truncation, so "..." never appears, and three
            // documents give "a, b, c".
            binding.tvDocuments.setText(CollectionsKt.joinToString(leaveColl.getDocumentColl(), ", ", "", "", -1, "...", DocumentNames.INSTANCE));
            binding.getRoot().setOnClickListener(new IndexClickListener(onChanged, 5));

            // Pending rows show their actions but not the approval details, which do not exist
            // yet.
            if (leaveColl.getApprovedTypeId() == 1) {
                binding.tvStatus.setTextColor(
                        binding.tvStatus.getResources().getColor(R.color.yellow)
                );
                binding.tvStatus.setText(binding.tvStatus.getContext().getString(R.string.pending));
                binding.tvApprovedBy.setVisibility(View.GONE);
                binding.viewPendingActions.setVisibility(View.VISIBLE);
                StatusIconHelper.setIconColor(binding.getRoot(), R.color.yellow, binding.imgStatus);
                binding.viewApprovalDetails.setVisibility(View.GONE);
            } else {
                // Shown again, so a recycled row that was pending does not keep them hidden.
                binding.tvApprovedBy.setVisibility(View.VISIBLE);
                binding.viewApprovalDetails.setVisibility(View.VISIBLE);
            }
            // These are separate checks rather than one chain, so an id other than 1, 2 or 4 sets
            // no status text, colour or icon here.
            if (leaveColl.getApprovedTypeId() == 2) {
                binding.tvStatus.setTextColor(
                        binding.tvStatus.getResources().getColor(R.color.green)
                );
                binding.tvStatus.setText(binding.tvStatus.getContext().getString(R.string.approved));
                // Hidden here, because a recycled holder that last showed a pending row would
                // still have its actions visible.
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

            // The listener holds this leave, so tapping the documents text acts on this row's
            // data.
            binding.tvDocuments.setOnClickListener(
                    new LeaveDetailClickListener(leaveColl, 1)
            );

        }

    }
}
