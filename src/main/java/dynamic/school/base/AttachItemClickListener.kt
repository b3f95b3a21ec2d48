/*
 * Handles the remove tap on attachment rows of two adapters. Each public constructor passes its
 * adapter's own backing list and the row's item to one shared private constructor. A click removes
 * that item from the list, tells the adapter which position went, and reports the old position and
 * whether the list is now empty to the callback.
 */
package dynamic.school.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.data.model.AttachFileModel
import dynamic.school.ui.common.AttachFileAdapter
import dynamic.school.ui.common.FilePathAdapter

/** The remove icon of an attachment row: drops the item and tells [listener] its position and whether the list is now empty. */
class AttachItemClickListener private constructor(
    private val listener: (Int, Boolean) -> Unit, private val adapter: RecyclerView.Adapter<*>, private val items: MutableList<*>, private val item: Any,
) : View.OnClickListener {
    constructor(listener: (Int, Boolean) -> Unit, holder: AttachFileAdapter.ViewHolder, adapter: AttachFileAdapter, item: AttachFileModel) :
        this(listener, adapter, adapter.items, item)

    constructor(listener: (Int, Boolean) -> Unit, holder: FilePathAdapter.ViewHolder, adapter: FilePathAdapter, path: String) :
        this(listener, adapter, adapter.items, path)

    override fun onClick(v: View) {
        // By item, not by bound position, so earlier removals cannot shift it.
        val position = items.indexOf(item)
        // After a second tap the item is gone and indexOf gives -1, so the same item is never
        // removed twice.
        if (position < 0) return
        items.removeAt(position)
        adapter.notifyItemRemoved(position)
        // Emptiness is checked after the removal: removing the only item reports (0, true).
        listener(position, items.isEmpty())
    }
}
