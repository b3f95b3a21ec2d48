package dynamic.school.utils.chart

import android.content.Context
import com.github.mikephil.charting.components.MarkerView

/** Marker over a touched bar, naming its class: bars sit at x = 1, 2, ... for labels[0], labels[1], ... */
class BarMarkerView(context: Context, val labels: ArrayList<String>) : MarkerView(context)
