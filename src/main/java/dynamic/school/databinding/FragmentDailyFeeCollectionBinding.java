package dynamic.school.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_daily_fee_collection.xml. */
public class FragmentDailyFeeCollectionBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvTotalReceived;
    public TextView tvTotalDiscount;
    public com.github.mikephil.charting.charts.PieChart pieChart;
    public RecyclerView rvLegend;
    public View groupFeeHeading;
    public LinearLayout layoutHeadingRow;
    public LinearLayout layoutHeadings;
    public RecyclerView rvFeeHeading;
    public RecyclerView rvReceipts;
}
