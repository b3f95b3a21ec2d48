/*
 * Lists employees with a checkbox, a name and a serial number for SMS recipient selection, reusing
 * the class/section row layout. Callers fill the public items list, and each bind reads one entry
 * by position. Every holder attaches a CheckedChangeListener with this adapter and itself. The
 * allSelected flag has no setter here; SmsAttachClickListener flips it directly and then forces a
 * full rebind.
 */
package dynamic.school.ui.admin.smsnotification.vp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.data.model.adminmodel.AdminEmployeeModel;
import dynamic.school.databinding.ItemClassTeachingNonteachingBinding;
import dynamic.school.ui.admin.employeelist.CheckedChangeListener;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmployeeSelectionAdapter extends RecyclerView.Adapter<EmployeeSelectionAdapter.EmployeeSelectionViewHolder> {
    /**
     * Starts empty; getItemCount returns its size, so callers must notify the adapter after
     * changing it.
     */
    public ArrayList<AdminEmployeeModel.EmployeeColl> items;
    public final Function1<AdminEmployeeModel.EmployeeColl, Unit> onItemChecked;
    /**
     * Read on every bind, so changing it takes effect only after the rows are rebound.
     */
    public boolean allSelected;

    public EmployeeSelectionAdapter(Function1<? super AdminEmployeeModel.EmployeeColl, Unit> onItemChecked) {
        this.onItemChecked = (Function1<AdminEmployeeModel.EmployeeColl, Unit>) onItemChecked;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public EmployeeSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemClassTeachingNonteachingBinding binding = (ItemClassTeachingNonteachingBinding) BindingInflater.inflate(parent, R.layout.item_class_teaching_nonteaching, parent, false);
        return new EmployeeSelectionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EmployeeSelectionViewHolder holder, int position) {
        // position stays in range because getItemCount reports items.size().
        AdminEmployeeModel.EmployeeColl employeeColl = items.get(position);

        holder.binding.checkBox.setChecked(allSelected);
        holder.binding.tvName.setText(employeeColl.getName());
        // The final state comes from isChecked() because this call follows the allSelected one. A
        // real state change here can trigger the listener set in the holder's constructor.
        holder.binding.checkBox.setChecked(employeeColl.isChecked());

        View itemView = holder.binding.getRoot();
        Context context = itemView.getContext();
        // The parity of holder.getLayoutPosition() picks the colour: even gives background_color and odd gives
        // white.
        itemView.setBackgroundColor(ContextCompat.getColor(context, holder.getLayoutPosition() % 2 == 0 ? R.color.background_color : R.color.white));

        // Shown as holder.getBindingAdapterPosition() plus one, so a value of 0 displays "1".
        holder.binding.tvSerialNumber.setText(String.valueOf(holder.getBindingAdapterPosition() + 1));
    }

    public final class EmployeeSelectionViewHolder extends RecyclerView.ViewHolder {

        public static final int INITIAL_VALUE = 0;

        public final ItemClassTeachingNonteachingBinding binding;

        public EmployeeSelectionViewHolder(ItemClassTeachingNonteachingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached once per holder at creation and reused as the holder is rebound.
            binding.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(EmployeeSelectionAdapter.this, this));
        }
    }
}
