/*
 * Holds a line chart plus four nested term bindings, one for each term section.
 */
package dynamic.school.databinding;
/** Binding of fragment_vp_performance_examwise.xml. */
public class ExamwiseBinding extends Binding {
    public com.github.mikephil.charting.charts.LineChart lineChart;
    public TermBinding term1, term2, term3, term4;
}
