/*
 * Shows one row per group of student leave requests, summarising each group by the date of its
 * first request, counts of approved, pending and denied requests, the total requested and up to
 * four requester photos. The caller fills the public groups list, and each pair's second value
 * holds that group's requests. The date is shown in the Nepali calendar through BsCalendar when
 * AppConfig.useNepaliCalendar is set, and as a Gregorian day and month otherwise. Clicking a row
 * hands the whole group and onItemClick to a LeaveGroupClickListener built with mode 1.
 */
package dynamic.school.ui.common.leaveapprove;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmenix.merocalendar.BsCalendar;
import com.elmenix.merocalendar.calendarcore.miti.NepaliDate;

import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.base.AppConfig;
import dynamic.school.base.BindingInflater;
import dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse;
import dynamic.school.databinding.LeaveCountItemBinding;
import dynamic.school.utils.DateFormatHelper;
import dynamic.school.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LeaveApproveAdapter extends RecyclerView.Adapter<LeaveApproveAdapter.LeaveCountViewHolder> {

    /**
     * Callback that takes a String, passed unchanged into every row's click listener.
     */
    public Function1<? super String, Unit> onItemClick;
    /**
     * Rows in display order; getItemCount reads its size, so whoever changes it must notify the
     * adapter. Each group's list must be non-empty, because bind reads its first element.
     */
    public List<Pair<String, List<GetStdLeaveReqListResponse.LeaveColl>>> groups;

    public LeaveApproveAdapter(Function1<? super String, Unit> onItemClick) {
        this.onItemClick = onItemClick;
        groups = new ArrayList<>();
    }

    @NonNull
    @Override
    public LeaveCountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but not attached to it, because
        // RecyclerView attaches rows itself.
        LeaveCountItemBinding binding = (LeaveCountItemBinding) BindingInflater.inflate(
                parent,
                R.layout.item_std_leave_requests_count,
                parent,
                false
        );
        return new LeaveCountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LeaveCountViewHolder holder, int position) {
        // The position indexes groups directly, so one row is bound per pair.
        holder.bind(onItemClick, groups.get(position));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public final class LeaveCountViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public LeaveCountItemBinding binding;

        public LeaveCountViewHolder(@NonNull LeaveCountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Function1<? super String, Unit> onItemClick, Pair<String, List<GetStdLeaveReqListResponse.LeaveColl>> group) {
            // The first request stands for the whole group's date; CollectionsKt.first throws
            // NoSuchElementException when the group's list is empty.
            String groupDate = CollectionsKt.first(group.getSecond()).getLogDateTime();
            if (AppConfig.useNepaliCalendar) {
                // Converts the Gregorian timestamp to a Nepali date, whose day and month number
                // fill the two text views.
                NepaliDate nepaliDate = BsCalendar.toBs(DateFormatHelper.INSTANCE.toCalendar(groupDate));
                binding.tvDay.setText(String.valueOf(nepaliDate != null ? Integer.valueOf(nepaliDate.day) : null));
                // The Nepali month number is used as-is as the index into nepaliMonthNames.
                binding.tvMonth.setText(DateFormatHelper.nepaliMonthNames.get(
                        (nepaliDate != null ? Integer.valueOf(nepaliDate.month) : null).intValue()));
            } else {
                Calendar c = DateFormatHelper.INSTANCE.toCalendar(groupDate);
                String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
                binding.tvDay.setText(day);
                // Calendar.MONTH counts from 0, so one is added before the name lookup, for
                // example March has MONTH 2 and is passed as 3.
                binding.tvMonth.setText(DateFormatHelper.INSTANCE.getMonthName(c.get(Calendar.MONTH) + 1));
            }

            // Each status gets its own pass over the group: type id 2 counts as approved, 1 as
            // pending and 4 as denied.
            List<GetStdLeaveReqListResponse.LeaveColl> approved = new ArrayList<>();
            for (GetStdLeaveReqListResponse.LeaveColl leave : group.getSecond()) {
                if (leave.getApprovedTypeId() == 2) {
                    approved.add(leave);
                }
            }
            binding.tvApprovedCount.setText(binding.getRoot().getContext().getString(R.string.approved) + ": " + approved.size());

            List<GetStdLeaveReqListResponse.LeaveColl> pending = new ArrayList<>();
            for (GetStdLeaveReqListResponse.LeaveColl leave : group.getSecond()) {
                if (leave.getApprovedTypeId() == 1) {
                    pending.add(leave);
                }
            }
            binding.tvPendingCount.setText(binding.getRoot().getContext().getString(R.string.pending) + ": " + pending.size());

            List<GetStdLeaveReqListResponse.LeaveColl> denied = new ArrayList<>();
            for (GetStdLeaveReqListResponse.LeaveColl leave : group.getSecond()) {
                if (leave.getApprovedTypeId() == 4) {
                    denied.add(leave);
                }
            }
            binding.tvDeniedCount.setText(binding.getRoot().getContext().getString(R.string.denied) + ": " + denied.size());

            // The total is the whole list size, so requests with any other type id count here but
            // in none of the three status counts; five requests with ids 2, 2, 1, 4 and 3 show 2,
            // 1, 1 and 5.
            binding.tvRequestedCount.setText(binding.getRoot().getContext().getString(R.string.requested) + ": " + group.getSecond().size());

            // The first four requesters' photos are shown only when there are more than three requests
            if (group.getSecond().size() > 3) {
                // Only indexes 0 to 3 are read, so a group of ten shows its first four requesters.
                ImageLoader.INSTANCE.loadImage(binding.imgPhoto1, group.getSecond().get(0).getPhotoPath());
                ImageLoader.INSTANCE.loadImage(binding.imgPhoto2, group.getSecond().get(1).getPhotoPath());
                ImageLoader.INSTANCE.loadImage(binding.imgPhoto3, group.getSecond().get(2).getPhotoPath());
                ImageLoader.INSTANCE.loadImage(binding.imgPhoto4, group.getSecond().get(3).getPhotoPath());
            } else {
                // A recycled row drops the photos of the group it showed before.
                ImageLoader.INSTANCE.loadImage(binding.imgPhoto1, null);
                ImageLoader.INSTANCE.loadImage(binding.imgPhoto2, null);
                ImageLoader.INSTANCE.loadImage(binding.imgPhoto3, null);
                ImageLoader.INSTANCE.loadImage(binding.imgPhoto4, null);
            }

            // The listener receives the group itself, not its position, so it acts on the data
            // this row was bound to.
            binding.getRoot().setOnClickListener(new LeaveGroupClickListener(onItemClick, group, 1));
        }

    }

}
