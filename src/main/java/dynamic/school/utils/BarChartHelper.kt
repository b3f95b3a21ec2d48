package dynamic.school.utils

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.b_2

/** Sets up a bar chart whose bar i is named by xLabels[i]. */
object BarChartHelper {
    fun setupBarChart(chart: BarChart, entries: ArrayList<BarEntry>, label: String, textSize: Float, xLabels: ArrayList<String>) {
        chart.data = BarData(BarDataSet(entries, label).apply { a_5 = PieChartHelper.colors.take(1) })
        with(chart.xAxis) {
            f = b_2(xLabels)
            H = XAxis.XAxisPosition.BOTTOM
            o = xLabels.size.coerceIn(1, 25)
        }
        chart.axisLeft.h(0f)
        chart.description.a = false
        chart.legend.a = label.isNotEmpty()
    }
}
