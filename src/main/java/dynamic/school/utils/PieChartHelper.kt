/*
 * Sets up pie charts with a fixed four-colour palette that the legend list shares.
 */
package dynamic.school.utils

import android.graphics.Color
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

/** Sets up a pie chart of the given slices (the screens show the legend in their own list). */
object PieChartHelper {
    /** Slice colours, in order; the legend list uses the same ones. */
    val colors = listOf(Color.rgb(79, 141, 241), Color.rgb(255, 167, 38), Color.rgb(102, 187, 106), Color.rgb(239, 83, 80))

    fun setupPieChart(chart: PieChart, entries: ArrayList<PieEntry>, showLabelBackground: Boolean = false) {
        // The chart library picks colours by entry index modulo the palette size, so a fifth slice
        // takes the first colour again, as ChartLegendAdapter does.
        chart.data = PieData(PieDataSet(entries, "").apply { colors = PieChartHelper.colors })
        chart.description.isEnabled = false
        // Hidden because ChartLegendAdapter draws the legend with the same colours, by position.
        chart.legend.isEnabled = false
    }
}
