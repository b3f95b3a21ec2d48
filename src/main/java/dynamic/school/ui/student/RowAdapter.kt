/*
 * A RecyclerView adapter that draws each item as a plain TextView built in code, labelled by a
 * caller-given function. submit replaces the rows and redraws the whole list.
 */
package dynamic.school.ui.student

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Text rows of the student lists ([items] shown, [allItems] the whole list); a tap hands the row to [onClick]. */
class RowAdapter<T>(private val label: (T) -> String, private val onClick: (T) -> Unit = {}) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<T>()
    val allItems = ArrayList<T>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        TextView(parent.context).apply {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and height fitted to the
            // text.
            layoutParams = RecyclerView.LayoutParams(-1, -2)
            // Padding values here are raw pixels, not dp.
            setPadding(16, 24, 16, 24)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = label(item)
        holder.itemView.setOnClickListener { onClick(item) }
    }

    fun submit(list: List<T>) {
        items.clear()
        items.addAll(list)
        // Redraws every row; allItems is not touched here.
        notifyDataSetChanged()
    }
}
