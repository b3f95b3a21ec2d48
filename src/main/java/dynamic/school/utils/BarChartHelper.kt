/*
 * Fills a bar chart with one data set and sets up its axes so that each bar is labelled by its
 * index into xLabels.
 */
package dynamic.school.utils

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

/** Sets up a bar chart whose bar i is named by xLabels[i]. */
object BarChartHelper {
    fun setupBarChart(chart: BarChart, entries: ArrayList<BarEntry>, label: String, textSize: Float, xLabels: ArrayList<String>) {
        // Only the first palette colour is taken, so every bar has the same colour.
        chart.data = BarData(BarDataSet(entries, label).apply { colors = PieChartHelper.colors.take(1) })
        with(chart.xAxis) {
            // A bar's x value is read as an index: the bar at x = 2 gets xLabels[2].
            valueFormatter = IndexAxisValueFormatter(xLabels)
            position = XAxis.XAxisPosition.BOTTOM
            // An empty list still gives 1 label, and 40 labels are capped at 25.
            labelCount = xLabels.size.coerceIn(1, 25)
        }
        chart.axisLeft.axisMinimum = 0f
        chart.description.isEnabled = false
        // An empty label hides the legend.
        chart.legend.isEnabled = label.isNotEmpty()
    }
}
