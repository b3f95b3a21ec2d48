/*
 * Renders legend rows as plain TextViews whose leading dot is coloured like the matching pie
 * slice.
 */
package dynamic.school.utils.chart

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.utils.PieChartHelper

/** Legend rows of a pie chart: a dot in the slice's colour, its label and its text (count or amount). */
class ChartLegendAdapter : RecyclerView.Adapter<ChartLegendAdapter.ViewHolder>() {
    /**
     * The caller fills this list and must notify the adapter; row order has to follow slice order
     * for the colours to match.
     */
    val items: MutableList<LegendItem> = ArrayList()

    data class LegendItem(val label: String, val text: String)

    class ViewHolder(val tv: TextView) : RecyclerView.ViewHolder(tv)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Cycles the four palette colours: position 4 reuses colour 0, as the pie chart does.
        val color = PieChartHelper.colors[position % PieChartHelper.colors.size]
        // The span covers only index 0, the dot, so the label and text keep the default colour.
        holder.tv.text = SpannableString("● ${item.label}: ${item.text}").apply { setSpan(ForegroundColorSpan(color), 0, 1, 0) }
    }

    override fun getItemCount() = items.size
}
