/*
 * Holds a total students text, a pie chart and a separate legend list.
 */
package dynamic.school.databinding;
/** Binding of fragment_student_analysis.xml. */
public class FragmentStudentAnalysisBinding extends Binding {
    public android.widget.TextView tvTotalStudents;
    public com.github.mikephil.charting.charts.PieChart pieChart;
    public androidx.recyclerview.widget.RecyclerView rvLegend;
}
