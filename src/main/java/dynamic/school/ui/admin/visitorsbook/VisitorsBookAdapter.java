/*
 * Shows visitor log entries as rows in a RecyclerView list. The adapter keeps its own list, which
 * setItems fills. onBindViewHolder fills one row from the entry at its position: serial number,
 * name, contact, address, log date, formatted in and out times, person met, purpose, others and
 * validity time. Four text fields get a VisitorsBookToggleListener that flips their selected state
 * on tap, and row backgrounds alternate by position.
 */
package dynamic.school.ui.admin.visitorsbook;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.data.model.adminmodel.VisitorLogResponse;
import dynamic.school.databinding.ItemVisitorsBookBinding;
import dynamic.school.ui.admin.accountandinventory.dayBook.SerialNumberHelper;
import dynamic.school.utils.AmountFormatter;
import dynamic.school.utils.DateFormatHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VisitorsBookAdapter extends RecyclerView.Adapter {
    public Function1<? super VisitorLogResponse.DataColl, Unit> listener;
    /**
     * Owned by the adapter: setItems replaces its contents, not the list itself, so the reference
     * is never null and stays the same for the adapter's life.
     */
    public final List<VisitorLogResponse.DataColl> items;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemVisitorsBookBinding binding;

        public ViewHolder(ItemVisitorsBookBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public VisitorsBookAdapter(Function1<? super VisitorLogResponse.DataColl, Unit> listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen until the next call, and then redraws every row. A null list throws from addAll.
     */
    public final void setItems(List<VisitorLogResponse.DataColl> list) {
        this.items.clear();
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        VisitorLogResponse.DataColl item = this.items.get(position);
        ItemVisitorsBookBinding binding = viewHolder.binding;
        // The serial number is derived from the row's zero-based position through
        // SerialNumberHelper.
        SerialNumberHelper.setSerialNumber(position, 1, binding.tvSn);
        binding.tvGuestName.setText(AmountFormatter.formatName(item.getName()));
        // Index 0 makes the listener toggle tvGuestName; 1, 2 and 3 below select tvPurpose,
        // tvOthers and tvValidity.
        binding.tvGuestName.setOnClickListener(new VisitorsBookToggleListener(binding, 0));
        binding.tvContact.setText(item.getContact());
        binding.tvAddress.setText(item.getAddress());
        binding.tvLogMiti.setText(item.getLogMiti());
        String inTime = item.getInTime();
        // A null or empty in time is shown as empty text without calling formatTime. The empty
        // text is still set so that a reused row does not keep an earlier entry's time.
        boolean inTimeEmpty = inTime == null || inTime.length() == 0;

        String empty = "";
        String inTimeText;
        if (inTimeEmpty) {
            inTimeText = "";
        } else {
            inTimeText = DateFormatHelper.INSTANCE.formatTime(item.getInTime());
        }

        binding.tvInTime.setText(inTimeText);
        String outTime = item.getOutTime();
        String outTimeText;
        // The out time follows the same rule as the in time.
        if (outTime == null || outTime.length() == 0) {
            outTimeText = "";
        } else {
            outTimeText = DateFormatHelper.INSTANCE.formatTime(item.getOutTime());
        }

        binding.tvOutTime.setText(outTimeText);
        binding.tvMeetTo.setText(item.getMeetTo());
        // The prefix is joined with no space, so a purpose "Meeting" shows as "Purpose:Meeting".
        binding.tvPurpose.setText(new StringBuilder("Purpose:").append(item.getPurpose()).toString());
        binding.tvPurpose.setOnClickListener(new VisitorsBookToggleListener(binding, 1));
        binding.tvOthers.setText(item.getOthersName());
        binding.tvOthers.setOnClickListener(new VisitorsBookToggleListener(binding, 2));
        String validityTime = item.getValidityTime();
        String validityText;
        // Without a validity time the field is blanked; otherwise the formatted time follows the
        // "Validity time: " prefix.
        if (validityTime == null || validityTime.length() == 0) {
            validityText = empty;
        } else {
            validityText = new StringBuilder("Validity time: ")
                    .append(DateFormatHelper.INSTANCE.formatValidityTime(item.getValidityTime()))
                    .toString();
        }

        binding.tvValidity.setText(validityText);
        binding.tvValidity.setOnClickListener(new VisitorsBookToggleListener(binding, 3));
        // Even positions (0, 2, ...) get background_color and odd ones get white. The colour is
        // set on every bind because holders are reused across positions.
        View root = binding.getRoot();
        // Alternate row background colours
        root.setBackgroundColor(ContextCompat.getColor(root.getContext(),
                position % 2 == 0 ? R.color.background_color : R.color.white));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder wraps a freshly inflated item_visitors_book binding.
        ItemVisitorsBookBinding binding = (ItemVisitorsBookBinding) BindingInflater.inflate(parent, R.layout.item_visitors_book, parent, false);
        return new ViewHolder(binding);
    }
}
