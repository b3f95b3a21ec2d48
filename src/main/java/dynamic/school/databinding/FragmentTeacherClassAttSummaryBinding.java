package dynamic.school.databinding;

import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/** Binding of fragment_teacher_class_att_summary.xml. */
public class FragmentTeacherClassAttSummaryBinding extends androidx.databinding.ViewDataBinding {
    public Spinner spinnerClass;
    public ChipGroup chipGroup;
    public MaterialButton btnDate;
    public RecyclerView rvList;
}
