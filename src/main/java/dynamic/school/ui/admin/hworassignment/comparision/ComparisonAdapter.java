/*
 * Shows five comparison rows striped in alternating background colours. The bind step only sets
 * each row's background, and all other content comes from the inflated layout. The click callback
 * given to the constructor is stored in onClick.
 */
package dynamic.school.ui.admin.hworassignment.comparision;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.databinding.ComparisonItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class ComparisonAdapter extends RecyclerView.Adapter<ComparisonAdapter.ComparisonHolder> {

    public final Function0<Unit> onClick;

    public ComparisonAdapter(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @NotNull
    @Override
    public ComparisonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ComparisonItemBinding binding = (ComparisonItemBinding) BindingInflater.inflate(parent,
                R.layout.item_admin_hw_or_assignment_comparison, parent, false);
        return new ComparisonHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ComparisonHolder holder, int position) {
        // Colour is chosen by parity: positions 0, 2 and 4 get background_color, and 1 and 3 get
        // white. It is set on every bind, so a recycled view always takes the shade of its new
        // position.
        holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(holder.binding.getRoot().getContext(),
                (position % 2 == 0) ? R.color.background_color : R.color.white));
    }

    @Override
    public int getItemCount() {
        // Fixed at five rows, so the stripe pattern ends on a shaded row.
        return 5;
    }

    public static final class ComparisonHolder extends RecyclerView.ViewHolder {
        public final ComparisonItemBinding binding;

        public ComparisonHolder(@NotNull ComparisonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
