/*
 * Shows filter labels as padded TextViews created in code. Callers fill the public items list and
 * must notify the adapter themselves. A tap looks the item up by the holder's current position and
 * passes it to the callback.
 */
package dynamic.school.base

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A row of filter labels; tapping one hands its [Item] to [onSelect]. */
class FilterAdapter(private val onSelect: (Item) -> Unit) : RecyclerView.Adapter<FilterAdapter.Holder>() {
    val items: MutableList<Item> = ArrayList()

    /** A filter label and its key; a null key means "no filter". */
    data class Item(val label: String, val key: String?)

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply { setPadding(24, 12, 24, 12) })

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = items[position].label
        // The position is read at tap time, not bind time, so the callback gets the row's current
        // item even after the list changes.
        holder.text.setOnClickListener { onSelect(items[holder.bindingAdapterPosition]) }
    }
}
