/*
 * Holds the daily fee screen: received and discount totals, a pie chart with its legend list, fee
 * heading and receipt lists, and heading row layouts.
 */
package dynamic.school.databinding;
import android.widget.*;
/** Binding of fragment_daily_fee_collection.xml. */
public class FragmentDailyFeeCollectionBinding extends Binding {
    public TextView tvTotalReceived, tvTotalDiscount;
    public com.github.mikephil.charting.charts.PieChart pieChart;
    public androidx.recyclerview.widget.RecyclerView rvLegend, rvFeeHeading, rvReceipts;
    public android.view.View groupFeeHeading;
    public LinearLayout layoutHeadingRow, layoutHeadings;
}
