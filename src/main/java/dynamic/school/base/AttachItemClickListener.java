package dynamic.school.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.data.model.AttachFileModel;
import dynamic.school.ui.common.AttachFileAdapter;
import dynamic.school.ui.common.FilePathAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The remove icon of an attachment row: drops the row's item from the adapter's list and tells the
 * listener the removed position and whether the list is now empty.
 */
public final class AttachItemClickListener implements View.OnClickListener {

    private final Function2<? super Integer, ? super Boolean, Unit> listener;
    private final RecyclerView.Adapter<?> adapter;
    private final List<?> items;
    private final Object item;

    public AttachItemClickListener(Function2<? super Integer, ? super Boolean, Unit> listener,
                                   AttachFileAdapter.ViewHolder holder, AttachFileAdapter adapter, AttachFileModel item) {
        this(listener, adapter, adapter.items, item);
    }

    public AttachItemClickListener(Function2<? super Integer, ? super Boolean, Unit> listener,
                                   FilePathAdapter.ViewHolder holder, FilePathAdapter adapter, String path) {
        this(listener, adapter, adapter.items, path);
    }

    private AttachItemClickListener(Function2<? super Integer, ? super Boolean, Unit> listener,
                                    RecyclerView.Adapter<?> adapter, List<?> items, Object item) {
        this.listener = listener;
        this.adapter = adapter;
        this.items = items;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Looked up by item, not by the bound position, so earlier removals cannot shift it.
        int position = items.indexOf(item);
        if (position < 0) return;
        items.remove(position);
        adapter.notifyItemRemoved(position);
        listener.invoke(position, items.isEmpty());
    }
}
