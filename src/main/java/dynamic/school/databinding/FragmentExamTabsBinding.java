package dynamic.school.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_exam_tabs.xml. */
public class FragmentExamTabsBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvTotal;
    public TextView tvBoys;
    public TextView tvGirls;
    public TextView tvPresent;
    public TextView tvPresentBoys;
    public TextView tvPresentGirls;
    public TextView tvAbsent;
    public TextView tvAbsentBoys;
    public TextView tvAbsentGirls;
    public TextView tvLeave;
    public TextView tvLeaveBoys;
    public TextView tvLeaveGirls;
    public RecyclerView rvStudents;
}
