/*
 * Draws an exam-wise performance line chart and four term badges. onCreateView inflates the layout
 * and builds one data set from five fixed points. It styles that set as a filled smooth curve with
 * ringed circles, hands it to the chart and starts a left-to-right animation. onViewCreated then
 * fills the four included term rows with a number, a label and a tinted background, relying on the
 * binding assigned in onCreateView.
 */
package dynamic.school.ui.student.performance.examwise;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.databinding.ExamwiseBinding;
import dynamic.school.databinding.TermBinding;
import dynamic.school.utils.AxisValueFormatter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class ExamwiseFragment extends Fragment {

    public ExamwiseBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = (ExamwiseBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_vp_performance_examwise, container,
                false);
        View root = binding.getRoot();

        LineChart chart = binding.lineChart;
        // Five sample points with x from 0 to 4 and y values 60, 40, 30, 80 and 90; the x values
        // are what the X axis value formatter turns into labels.
        ArrayList<Entry> entries = CollectionsKt.arrayListOf(
                new Entry[]{new Entry(0, 60),
                        new Entry(1, 40),
                        new Entry(2, 30),
                        new Entry(3, 80),
                        new Entry(4, 90)}
        );

        LineDataSet set = new LineDataSet(entries, "Sample Line Testing");
        set.setFillAlpha(110);
        // A colour lookup only needs a context, and the chart's view tree provides one before the
        // fragment view is attached.
        set.setColor(ContextCompat.getColor(chart.getRootView().getContext(), R.color.accentColor));
        set.setLineWidth(2f);
        set.setDrawValues(false);
        // The set is measured against the right axis, which is hidden below, so that axis shows no
        // labels.
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        // With a radius of 8 and a hole radius of 4, each point draws as a ring whose hole is half
        // its width.
        set.setCircleRadius(8f);
        set.setCircleHoleRadius(4f);

        int circleColor = ContextCompat.getColor(chart.getRootView().getContext(), R.color.white);
        // Replaces the circle colours with exactly this one white colour.
        set.setCircleColor(circleColor);

        set.setCircleHoleColor(ContextCompat.getColor(chart.getRootView().getContext(),
                R.color.inner_circle_hole));

        // Cubic Bezier mode draws a smoothed curve through the points instead of straight
        // segments.
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawFilled(true);
        set.setFillColor(ContextCompat.getColor(chart.getRootView().getContext(), R.color.accentColor));
        // This later value replaces the 110 set above, so the fill is drawn at 150 of 255 opacity,
        // about 59%.
        set.setFillAlpha(150);

        ArrayList<ILineDataSet> dataSets = CollectionsKt.arrayListOf(new ILineDataSet[]{set});

        // create a data object with the data sets
        LineData data = new LineData(dataSets);

        // set data
        chart.setData(data);

        chart.getDescription().setEnabled(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // The X axis labels come from AxisValueFormatter rather than from the raw x numbers.
        chart.getXAxis().setValueFormatter(new AxisValueFormatter());
        chart.getAxisRight().setEnabled(false);

        chart.getLegend().setEnabled(false);

        chart.getXAxis().setDrawGridLines(false);

        // Animate the graph (X): over 1000 ms the line is revealed from left to right.
        chart.animateX(1000, Easing.Linear);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Each term row is an included layout with its own binding, and the four rows differ only
        // in tint, number and label text.
        TermBinding term1 = binding.term1;
        term1.tvNumber.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F5EED1")));
        term1.tvNumber.setText("1");
        term1.tvTerm.setText("Term 1");

        TermBinding term2 = binding.term2;
        term2.tvNumber.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#D0E1F2")));
        term2.tvNumber.setText("2");
        term2.tvTerm.setText("Term 2");

        TermBinding term3 = binding.term3;
        term3.tvNumber.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#DCD1E7")));
        term3.tvNumber.setText("3");
        term3.tvTerm.setText("Term 3");

        TermBinding term4 = binding.term4;
        term4.tvNumber.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#D6EDE0")));
        term4.tvNumber.setText("4");
        term4.tvTerm.setText("Term 4");
    }
}
