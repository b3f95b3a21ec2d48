/*
 * Holds total, boys and girls count texts and a bar chart.
 */
package dynamic.school.databinding;
/** Binding of fragment_student_gender.xml. */
public class FragmentStudentGenderBinding extends Binding {
    public android.widget.TextView tvTotalStudents, tvBoys, tvGirls;
    public com.github.mikephil.charting.charts.BarChart barChart;
}
