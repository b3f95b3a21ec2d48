package dynamic.school.utils

import android.graphics.Color
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieDataSet.ValuePosition
import com.github.mikephil.charting.data.PieEntry

/** Sets up a pie chart of the given slices (the screens show the legend in their own list). */
object PieChartHelper {
    /** Slice colours, in order; the legend list uses the same ones. */
    val colors: List<Int> = listOf(
        Color.rgb(79, 141, 241), Color.rgb(255, 167, 38), Color.rgb(102, 187, 106),
        Color.rgb(239, 83, 80), Color.rgb(171, 71, 188), Color.rgb(38, 198, 218)
    )

    /** With [showLabelBackground] the values are written outside the slices, on the background. */
    fun setupPieChart(chart: PieChart, entries: ArrayList<PieEntry>, showLabelBackground: Boolean = false) {
        val dataSet = PieDataSet(entries, "").apply {
            setColors(colors)
            yValuePosition = if (showLabelBackground) ValuePosition.OUTSIDE_SLICE else ValuePosition.INSIDE_SLICE
        }
        chart.data = PieData(dataSet)
        chart.setUsePercentValues(true)
        chart.setDrawEntryLabels(false)
        chart.description.a = false
        chart.legend.a = false
        chart.f(800)
    }
}
