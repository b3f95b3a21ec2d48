/*
 * Shows a fixed list of twelve feedback rows, and every row triggers the same no-argument action
 * when tapped. No data is bound to the rows, so each shows only the static content of the
 * item_feedback layout.
 */
package dynamic.school.ui.student.feedback;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.databinding.FeedbackItemBinding;
import dynamic.school.ui.admin.attendance.student.AttendanceStudentUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder> {

    /**
     * The same action is shared by all rows, and no position or row data is passed to it.
     */
    public Function0<Unit> onAction;

    public FeedbackAdapter (Function0<Unit> onAction) {
        this.onAction = onAction;
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackViewHolder vh, int i) {
        // The click is installed on each row's root view through
        // AttendanceStudentUtils.setClickListener with the code 9. What that code selects is
        // decided inside the helper.
        AttendanceStudentUtils.setClickListener(this.onAction, 9, vh.binding.getRoot());
    }

    @NonNull
    @Override
    public FeedbackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FeedbackItemBinding binding = (FeedbackItemBinding) BindingInflater.inflate(parent, R.layout.item_feedback, parent, false);
        return new FeedbackViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 12 and does not depend on any data, so the list always shows
        // twelve identical rows.
        return 12;
    }

    public final class FeedbackViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public FeedbackItemBinding binding;

        public FeedbackViewHolder(FeedbackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
