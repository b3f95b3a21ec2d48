package dynamic.school.utils.chart

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.utils.PieChartHelper

/** Legend rows of a pie chart: the slice's colour, its label and its text (count or amount). */
class ChartLegendAdapter : RecyclerView.Adapter<ChartLegendAdapter.ViewHolder>() {
    val items: MutableList<LegendItem> = ArrayList()

    data class LegendItem(val label: String, val text: String)

    class ViewHolder(val row: LinearLayout, val dot: View, val tvLabel: TextView, val tvText: TextView) :
        RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val size = (12 * context.resources.displayMetrics.density).toInt()
        val dot = View(context).apply { layoutParams = LinearLayout.LayoutParams(size, size) }
        val label = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f)
            setPadding(size, 0, size, 0)
        }
        val text = TextView(context)
        val row = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            addView(dot)
            addView(label)
            addView(text)
        }
        return ViewHolder(row, dot, label, text)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.dot.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(PieChartHelper.colors[position % PieChartHelper.colors.size])
        }
        holder.tvLabel.text = item.label
        holder.tvText.text = item.text
    }

    override fun getItemCount() = items.size
}
