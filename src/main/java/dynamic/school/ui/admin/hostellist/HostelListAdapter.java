/*
 * Lists five hostel rows that all show the same name text, and reports a tap on any row through a
 * no-argument callback. No per-row data is kept, so the callback cannot tell which row was tapped.
 */
package dynamic.school.ui.admin.hostellist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.databinding.HostelItemBinding;
import dynamic.school.utils.AmountFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class HostelListAdapter extends RecyclerView.Adapter<HostelListAdapter.HostelHolder> {

    public final Function0<Unit> onClick;

    public HostelListAdapter(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @NotNull
    @Override
    public HostelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HostelItemBinding binding = (HostelItemBinding) BindingInflater.inflate(parent, R.layout.item_admin_hostel,
                parent, false);
        return new HostelHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HostelHolder holder, int position) {
        // The name is passed through AmountFormatter.format before it is shown.
        holder.binding.tvName.setText(AmountFormatter.format("Alex Sample"));
        // Set on every bind, replacing any listener left on a recycled row.
        holder.binding.getRoot().setOnClickListener(v -> onClick.invoke());
    }

    @Override
    public int getItemCount() {
        // Fixed at five rows regardless of any data.
        return 5;
    }

    public static final class HostelHolder extends RecyclerView.ViewHolder {

        public final HostelItemBinding binding;

        public HostelHolder(@NotNull HostelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
