package dynamic.school.databinding;

import android.widget.TextView;

/** Binding of fragment_student_gender.xml. */
public class FragmentStudentGenderBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvTotalStudents;
    public TextView tvBoys;
    public TextView tvGirls;
    public com.github.mikephil.charting.charts.BarChart barChart;
}
