package dynamic.school.utils

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.b_2

/** Sets up a bar chart whose bar i is named by xLabels[i]. */
object BarChartHelper {

    fun setupBarChart(
        chart: BarChart, entries: ArrayList<BarEntry>, label: String, textSize: Float, xLabels: ArrayList<String>
    ) {
        val dataSet = BarDataSet(entries, label).apply {
            setColors(PieChartHelper.colors.take(1))
            valueTextSize = textSize
        }
        chart.data = BarData(dataSet)
        val xAxis = chart.xAxis
        xAxis.f = b_2(xLabels)
        xAxis.H = XAxis.XAxisPosition.BOTTOM
        xAxis.o = xLabels.size.coerceIn(1, 25)
        xAxis.r = false
        xAxis.textSize = textSize
        chart.axisLeft.h(0f)
        chart.axisRight.a = false
        chart.description.a = false
        chart.legend.a = label.isNotEmpty()
        chart.f(800)
    }
}
