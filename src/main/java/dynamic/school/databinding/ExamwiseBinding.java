package dynamic.school.databinding;

/** Binding of fragment_vp_performance_examwise.xml. */
public class ExamwiseBinding extends androidx.databinding.ViewDataBinding {
    public com.github.mikephil.charting.charts.LineChart lineChart;
    public TermBinding term1;
    public TermBinding term2;
    public TermBinding term3;
    public TermBinding term4;
}
