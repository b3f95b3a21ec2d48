/*
 * Turns the chart's x values into exam labels.
 */
package dynamic.school.utils

import com.github.mikephil.charting.formatter.ValueFormatter

/** X labels of the exam-wise chart: value 0 is "Exam 1", 1 is "Exam 2", ... */
class AxisValueFormatter : ValueFormatter() {
    /**
     * toInt truncates, so 1.7 gives "Exam 2" and 0.4 gives "Exam 1".
     */
    override fun getFormattedValue(value: Float): String = "Exam ${value.toInt() + 1}"
}
