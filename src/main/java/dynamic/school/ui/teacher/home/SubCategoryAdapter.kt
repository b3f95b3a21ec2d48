/*
 * Shows home tiles as plain TextViews: setItems swaps in the list the RecyclerView reads, and each
 * bound row sends its tile's id to the click callback.
 */
package dynamic.school.ui.teacher.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.butwShrNaySecSch.R

/** The tiles inside a home card; a tap hands the tile's id to [onItemClick]. */
class SubCategoryAdapter(private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<SubCategoryAdapter.Holder>() {
    private var tiles = emptyList<SubCategoryItem>()

    /**
     * Only replaces the list reference; nothing here tells the RecyclerView to redraw, so the
     * caller refreshes it.
     */
    fun setItems(items: List<SubCategoryItem>) {
        tiles = items
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_sub_category, parent, false) as TextView)

    override fun getItemCount() = tiles.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = tiles[position].title
        // The tile is looked up at tap time, using the position bound here.
        holder.text.setOnClickListener { onItemClick(tiles[position].id) }
    }
}
