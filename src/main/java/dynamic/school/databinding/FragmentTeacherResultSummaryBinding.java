package dynamic.school.databinding;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/** Binding of fragment_teacher_result_summary.xml. */
public class FragmentTeacherResultSummaryBinding extends androidx.databinding.ViewDataBinding {
    public MaterialButton btnSave;
    public MaterialButton btnGroupResult;
    public RecyclerView rvList;
}
