package dynamic.school.databinding;

import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_heading_wise_fee.xml. */
public class FragmentHeadingWiseFeeBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvDebit;
    public TextView tvCredit;
    public TextView tvDiscount;
    public TextView tvDues;
    public com.github.mikephil.charting.charts.BarChart barChart;
    public SearchView searchView;
    public Spinner spinnerSort;
    public RecyclerView rvFeeCollection;
}
