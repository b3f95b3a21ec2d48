/*
 * Shows five homework or assignment summary cards, each with a details section. The user opens or
 * closes it by tapping the toggle text or the title row. SummaryHolder.toggle flips the section
 * and updates the sign and the card elevation to match. Open or closed state is kept only in the
 * views, so a recycled card keeps the state it had before.
 */
package dynamic.school.ui.admin.hworassignment.summary;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.databinding.SummaryItemBinding;
import dynamic.school.utils.AmountFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.SummaryHolder> {

    public final Function0<Unit> onClick;

    public SummaryAdapter(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @NotNull
    @Override
    public SummaryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SummaryItemBinding binding = (SummaryItemBinding) BindingInflater.inflate(parent,
                R.layout.item_admin_hw_or_assignment, parent, false);
        return new SummaryHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SummaryHolder holder, int position) {
        SummaryItemBinding binding = holder.binding;

        // Both views call the same toggle, so a tap on either one opens or closes the details.
        binding.tvToggle.setOnClickListener(v -> {
            holder.toggle(binding);
        });

        binding.layoutTitle.setOnClickListener(v -> {
            holder.toggle(binding);
        });

        // The name text is passed through AmountFormatter.format before display.
        binding.tvName.setText(AmountFormatter.format("Alex Sample"));
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    public static final class SummaryHolder extends RecyclerView.ViewHolder {

        public final SummaryItemBinding binding;

        public SummaryHolder(@NotNull SummaryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Expands or collapses the details section of the item
        public final void toggle(@NonNull SummaryItemBinding binding) {
            // The visibility read after the flip drives the other two lines. Opening gives "-" and
            // elevation 1, and closing gives "+" and elevation 0.
            binding.layoutDetails.setVisibility(binding.layoutDetails.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            binding.tvToggle.setText(binding.layoutDetails.getVisibility() == View.VISIBLE ? "-" : "+");
            binding.cardItem.setCardElevation(binding.layoutDetails.getVisibility() == View.VISIBLE ? 1.0f : 0.0f);
        }

    }

}
