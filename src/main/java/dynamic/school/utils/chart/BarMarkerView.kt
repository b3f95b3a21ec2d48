package dynamic.school.utils.chart

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry

/** Marker over a touched bar showing its class name: bars sit at x = 1, 2, ... for labels[0], labels[1], ... */
class BarMarkerView(context: Context, private val labels: ArrayList<String>) : MarkerView(context) {
    val tvContent = TextView(context).apply {
        setBackgroundColor(Color.WHITE)
        setPadding(12, 6, 12, 6)
    }

    init {
        addView(tvContent)
    }

    override fun refreshContent(e: Entry) {
        tvContent.text = labels.getOrNull(e.x.toInt() - 1).orEmpty()
    }
}
