/*
 * Shows a list of strings as dropdown menu rows. Binding a row sets its text and attaches a
 * DropdownClickListener to the whole row layout; that listener holds the current listener and the
 * row's string.
 */
package dynamic.school.ui.common;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.databinding.ItemDropdownMenuBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DropdownAdapter extends RecyclerView.Adapter {
    public Function1<? super String, Unit> listener;
    /**
     * Callers fill this public field directly, since the adapter itself never adds to it. After
     * changing it they must notify the adapter for the rows to update.
     */
    public final ArrayList<String> items;

    public DropdownAdapter(Function1<? super String, Unit> listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        String item = this.items.get(position);
        // Read on every bind, so a listener set later reaches only rows bound after the change.
        Function1<? super String, Unit> callback = this.listener;
        ItemDropdownMenuBinding binding = viewHolder.binding;
        binding.tvItem.setText(item);
        binding.layoutItem.setOnClickListener(new DropdownClickListener(callback, item, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDropdownMenuBinding binding = (ItemDropdownMenuBinding) BindingInflater.inflate(parent, R.layout.item_dropdown_menu, parent, false);
        return new ViewHolder(binding);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ItemDropdownMenuBinding binding;

        public ViewHolder(ItemDropdownMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
