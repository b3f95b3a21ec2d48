/*
 * Lists class sections with a checkbox, a name and a serial number for SMS recipient selection.
 * Callers fill the public items list, and each bind reads one entry by position. Every view holder
 * attaches a CheckedChangeListener that gets both this adapter and the holder, so checkbox changes
 * route back through shared adapter state. toggleSelectAll updates the allSelected flag and
 * rebinds every visible row.
 */
package dynamic.school.ui.admin.smsnotification.vp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.data.model.teachermodel.ClassSectionListModel;
import dynamic.school.databinding.ItemClassTeachingNonteachingBinding;
import dynamic.school.ui.admin.employeelist.CheckedChangeListener;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClassSectionAdapter extends RecyclerView.Adapter<ClassSectionAdapter.ClassSectionViewHolder> {

    /**
     * Starts empty, and getItemCount reports its size, so after replacing or editing it the caller
     * must notify the adapter before the list changes on screen.
     */
    public ArrayList<ClassSectionListModel.Class> items;
    public boolean allSelected;
    /**
     * Stored for the checkbox listener; its type is narrowed from the wildcard given to the
     * constructor.
     */
    public final Function1<ClassSectionListModel.Class, Unit> onItemChecked;

    public ClassSectionAdapter(Function1<? super ClassSectionListModel.Class, Unit> onItemChecked) {
        this.onItemChecked = (Function1<ClassSectionListModel.Class, Unit>) onItemChecked;
        items = new ArrayList<>();
    }

    public final void toggleSelectAll(@Nullable Boolean select) {
        // A non-null argument sets the flag outright, while null flips it, so false with null
        // becomes true.
        allSelected = (select != null) ? select : !allSelected;
        // A full rebind makes every visible row's checkbox pass through onBindViewHolder again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ClassSectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemClassTeachingNonteachingBinding binding = (ItemClassTeachingNonteachingBinding) BindingInflater.inflate(parent, R.layout.item_class_teaching_nonteaching, parent, false);
        return new ClassSectionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassSectionViewHolder holder, int position) {
        // position is always within 0 to items.size() - 1 because getItemCount reports that size.
        ClassSectionListModel.Class classSection = items.get(position);

        holder.binding.checkBox.setChecked(allSelected);
        holder.binding.tvName.setText(classSection.getName());
        // The box ends up showing isSelected() because this call runs last. Either setChecked call
        // can fire the listener attached in the holder's constructor when the state actually
        // changes.
        holder.binding.checkBox.setChecked(classSection.isSelected());

        View itemView = holder.binding.getRoot();
        Context context = itemView.getContext();
        // The parity of holder.getLayoutPosition() picks the colour: even gives background_color and odd gives
        // white.
        itemView.setBackgroundColor(ContextCompat.getColor(context, holder.getLayoutPosition() % 2 == 0 ? R.color.background_color : R.color.white));

        // Shown as holder.getBindingAdapterPosition() plus one, so a value of 0 displays "1".
        holder.binding.tvSerialNumber.setText(String.valueOf(holder.getBindingAdapterPosition() + 1));
    }

    /**
     * Kept as an inner class so its constructor can pass the enclosing adapter to the listener.
     */
    public final class ClassSectionViewHolder extends RecyclerView.ViewHolder {

        public static final int INITIAL_VALUE = 0;

        public final ItemClassTeachingNonteachingBinding binding;

        public ClassSectionViewHolder(ItemClassTeachingNonteachingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once when the holder is created, so it stays with the
            // holder across rebinds to different items.
            binding.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(ClassSectionAdapter.this, this));
        }
    }
}
