package dynamic.school.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_student_analysis.xml. */
public class FragmentStudentAnalysisBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvTotalStudents;
    public com.github.mikephil.charting.charts.PieChart pieChart;
    public RecyclerView rvLegend;
}
