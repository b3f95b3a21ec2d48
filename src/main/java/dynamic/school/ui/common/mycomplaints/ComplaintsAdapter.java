/*
 * Fills a list of complaint rows without any data source: the count is fixed and each row's status
 * comes only from its position. Position 2 shows a green "Resolved" status with its resolved
 * details visible, and every other position shows a yellow "In Progress" status with those details
 * hidden. Each row's click is wired through AttendanceStudentUtils.setClickAction with onAction
 * and code 4.
 */
package dynamic.school.ui.common.mycomplaints;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.databinding.ComplaintItemBinding;
import dynamic.school.ui.admin.attendance.student.AttendanceStudentUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComplaintsAdapter extends RecyclerView.Adapter<ComplaintsAdapter.ComplaintViewHolder> {

    /**
     * Action run when any row is clicked, with no row data passed to it.
     */
    public Function0<Unit> onAction;

    public ComplaintsAdapter(Function0<Unit> onAction) {
        this.onAction = onAction;
    }

    @NonNull
    @Override
    public ComplaintViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ComplaintItemBinding binding = (ComplaintItemBinding) BindingInflater.inflate(
                parent,
                R.layout.item_my_complaint,
                parent,
                false
        );
        return new ComplaintViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ComplaintViewHolder holder, int position) {
        holder.bind(onAction, position);
    }

    @Override
    public int getItemCount() {
        // Always twelve rows, positions 0 to 11, whatever data exists.
        return 12;
    }

    public final class ComplaintViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public ComplaintItemBinding binding;

        public ComplaintViewHolder(@NonNull ComplaintItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Function0<Unit> onAction, int position) {
            // The same action and code are set on every row, so a click does not tell which row it
            // came from.
            AttendanceStudentUtils.setClickAction(onAction, 4, binding.getRoot());
            // Only the third row is marked resolved.
            if (position == 2) {
                binding.tvStatus.setTextColor(ContextCompat.getColor(
                        binding.tvStatus.getContext(),
                        R.color.green
                ));
                binding.tvStatus.setText("Resolved");
                binding.viewResolvedDetails.setVisibility(View.VISIBLE);
                StatusIconHelper.setIconColor(binding.getRoot(), R.color.green, binding.imgStatus);
            } else {
                binding.tvStatus.setTextColor(ContextCompat.getColor(
                        binding.tvStatus.getContext(),
                        R.color.yellow
                ));
                binding.tvStatus.setText("In Progress");
                StatusIconHelper.setIconColor(binding.getRoot(), R.color.yellow, binding.imgStatus);
                // Hidden explicitly, because a recycled holder that last showed position 2 would
                // otherwise keep the resolved details visible.
                binding.viewResolvedDetails.setVisibility(View.GONE);
            }
        }

    }

}
