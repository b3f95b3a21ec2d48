/*
 * Lists attached files, each row showing the file's title and an image that Glide loads from the
 * file value. setItems copies a new list in and redraws. On bind, the remove icon's click goes to
 * an AttachItemClickListener that carries the current listener, the holder, this adapter and the
 * row's model.
 */
package dynamic.school.ui.common;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dynamic.school.base.AttachItemClickListener;
import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.data.model.AttachFileModel;
import dynamic.school.databinding.LayoutFileAttachListViewBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttachFileAdapter extends RecyclerView.Adapter {
    public Function2<? super Integer, ? super Boolean, Unit> listener;
    public final ArrayList<AttachFileModel> items;

    public AttachFileAdapter(Function2<? super Integer, ? super Boolean, Unit> listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /**
     * Copies the entries into the adapter's own list, so changes to the caller's list are not seen
     * until the next call. A null list throws from addAll.
     */
    public final void setItems(ArrayList<AttachFileModel> list) {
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
        AttachFileModel model = this.items.get(position);
        // The listener is read at bind time, so replacing the field later only reaches rows bound
        // after that.
        Function2<? super Integer, ? super Boolean, Unit> callback = this.listener;
        LayoutFileAttachListViewBinding binding = viewHolder.binding;
        binding.tvFileName.setText(model.getTitle());
        // Glide targets ivFile with a request tied to the row's context, so a reused holder's
        // image is replaced by the load for its new entry.
        Glide.with(viewHolder.binding.getRoot().getContext()).load(model.getFile()).into(binding.ivFile);
        binding.ivRemove.setOnClickListener(new AttachItemClickListener(callback, viewHolder, this, model));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutFileAttachListViewBinding binding = (LayoutFileAttachListViewBinding) BindingInflater.inflate(parent, R.layout.layout_file_attach_list_view, parent, false);
        return new ViewHolder(binding);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int STABLE = 0;
        public LayoutFileAttachListViewBinding binding;

        public ViewHolder(LayoutFileAttachListViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
