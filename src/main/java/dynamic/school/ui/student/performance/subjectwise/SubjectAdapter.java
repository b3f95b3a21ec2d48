/*
 * Shows a list of strings as simple text cells, one per item, in the order given.
 * onCreateViewHolder builds each cell's binding once, and onBindViewHolder writes the item at that
 * position into it.
 */
package dynamic.school.ui.student.performance.subjectwise;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.databinding.SimpleTextItemBinding;

import java.util.List;

public final class SubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is read at bind time, so changes to it appear only after the adapter is notified.
     */
    public final List<String> items;

    public SubjectAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero cells and no bind calls.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SubjectViewHolder) holder).binding.tvText.setText(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        SimpleTextItemBinding binding = (SimpleTextItemBinding) BindingInflater.inflate(
                parent, R.layout.item_simple_text, parent, false);

        return new SubjectViewHolder(binding);
    }

    /**
     * The cast in onBindViewHolder holds because onCreateViewHolder only ever creates this holder
     * type.
     */
    public final class SubjectViewHolder extends RecyclerView.ViewHolder {

        public SimpleTextItemBinding binding;

        public SubjectViewHolder(SimpleTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
