/*
 * Shows three building cards, each of which expands to reveal a nested list of three floor rows in
 * alternating background colours. A tap on either the toggle text or the title row calls
 * BuildingHolder.toggle. That method flips the floor section's visibility and makes the sign and
 * the card elevation match it. Expand state is kept only in the views, so a recycled holder shows
 * whatever state its previous building was in.
 */
package dynamic.school.ui.admin.hostellist.buildinglist;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.databinding.BuildingItemBinding;
import dynamic.school.databinding.FloorItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class BuildingListAdapter extends RecyclerView.Adapter<BuildingListAdapter.BuildingHolder> {

    public final Function0<Unit> onClick;

    public BuildingListAdapter(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @NotNull
    @Override
    public BuildingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BuildingItemBinding binding = (BuildingItemBinding) BindingInflater.inflate(parent,
                R.layout.item_admin_hostel_building, parent, false);
        return new BuildingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BuildingHolder holder, int position) {
        BuildingItemBinding binding = holder.binding;

        // The toggle text and the title row run the same toggle, so a tap on either one expands or
        // collapses the card.
        binding.tvToggle.setOnClickListener(v -> {
            holder.toggle(binding);
        });

        binding.layoutTitle.setOnClickListener(v -> {
            holder.toggle(binding);
        });

        // Each bind attaches a new floor adapter whose callback returns Unit.INSTANCE and does
        // nothing else.
        binding.rvFloors.setAdapter(new FloorListAdapter(() -> Unit.INSTANCE));
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    public static final class BuildingHolder extends RecyclerView.ViewHolder {

        public final BuildingItemBinding binding;

        public BuildingHolder(@NotNull BuildingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Expands or collapses the floor list of the building
        public final void toggle(@NonNull BuildingItemBinding binding) {
            // Visibility is read again after the flip, so the sign and elevation follow the new
            // state. GONE becomes VISIBLE with "-" and elevation 1, and VISIBLE becomes GONE with
            // "+" and elevation 0.
            binding.layoutFloors.setVisibility(binding.layoutFloors.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            binding.tvToggle.setText(binding.layoutFloors.getVisibility() == View.VISIBLE ? "-" : "+");
            binding.cardBuilding.setCardElevation(binding.layoutFloors.getVisibility() == View.VISIBLE ? 1.0f : 0.0f);
        }
    }

    /**
     * Nested adapter for one building's floors, fixed at three rows, which only sets each row's
     * background.
     */
    public static final class FloorListAdapter extends RecyclerView.Adapter<FloorListAdapter.FloorHolder> {

        public final Function0<Unit> onClick;

        public FloorListAdapter(Function0<Unit> onClick) {
            this.onClick = onClick;
        }

        @NotNull
        @Override
        public FloorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FloorItemBinding binding = (FloorItemBinding) BindingInflater.inflate(parent,
                    R.layout.item_admin_hostel_building_floor, parent, false);
            return new FloorHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull FloorHolder holder, int position) {
            // Even positions use background_color and odd ones white. Rows 0 and 2 are shaded and
            // row 1 is white, and the colour is set on every bind so recycled rows match their new
            // position.
            holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(holder.binding.getRoot().getContext(),
                    (position % 2 == 0) ? R.color.background_color : R.color.white));
        }

        @Override
        public int getItemCount() {
            return 3;
        }

        public static final class FloorHolder extends RecyclerView.ViewHolder {
            public final FloorItemBinding binding;

            public FloorHolder(@NotNull FloorItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

    }

}
