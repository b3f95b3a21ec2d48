/*
 * Holds debit, credit, discount and dues totals, a bar chart, a search view, a sort spinner and
 * the fee collection list.
 */
package dynamic.school.databinding;
import android.widget.*;
/** Binding of fragment_heading_wise_fee.xml. */
public class FragmentHeadingWiseFeeBinding extends Binding {
    public TextView tvDebit, tvCredit, tvDiscount, tvDues;
    public com.github.mikephil.charting.charts.BarChart barChart;
    /**
     * This is the AndroidX SearchView, not the framework one.
     */
    public androidx.appcompat.widget.SearchView searchView;
    public Spinner spinnerSort;
    public androidx.recyclerview.widget.RecyclerView rvFeeCollection;
}
