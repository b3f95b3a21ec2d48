/*
 * Feeds a RecyclerView a fixed run of eight postal log rows that are not backed by any data list.
 * onCreateViewHolder inflates item_postal_log through BindingInflater and wraps the binding in a
 * PostalLogViewHolder. The holder keeps that binding so onBindViewHolder can reach the row's views
 * directly. Each bind shades the row by position parity and fills both name fields with the same
 * fixed text, formatted by AmountFormatter.format.
 */
package dynamic.school.ui.admin.postallog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.databinding.ItemPostalLogBinding;
import dynamic.school.utils.AmountFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostalLogAdapter extends RecyclerView.Adapter<PostalLogAdapter.PostalLogViewHolder> {
    public final Function0<Unit> onItemClick;

    public PostalLogAdapter(Function0<Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public PostalLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters, and attachToParent is false because
        // RecyclerView adds the row view itself.
        ItemPostalLogBinding binding = (ItemPostalLogBinding) BindingInflater.inflate(parent, R.layout.item_postal_log, parent, false);
        return new PostalLogViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PostalLogViewHolder holder, int position) {
        View itemView = holder.binding.getRoot();
        Context context = itemView.getContext();
        // Even positions get background_color and odd positions get white, so position 3 is drawn
        // white.
        itemView.setBackgroundColor(ContextCompat.getColor(context, position % 2 == 0 ? R.color.background_color : R.color.white));
        holder.binding.tvPrimaryName.setText(AmountFormatter.format("alex sample"));
        holder.binding.tvSecondaryName.setText(AmountFormatter.format("alex sample"));
    }

    // Shows a fixed number of sample rows
    @Override
    public int getItemCount() {
        return 8;
    }

    /**
     * Holding the generated binding lets binding calls replace findViewById lookups on every bind.
     */
    public static final class PostalLogViewHolder extends RecyclerView.ViewHolder {
        public final ItemPostalLogBinding binding;

        public PostalLogViewHolder(ItemPostalLogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
