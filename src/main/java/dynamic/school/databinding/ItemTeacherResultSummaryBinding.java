package dynamic.school.databinding;

import android.widget.EditText;
import android.widget.TextView;

/** Binding of item_teacher_result_summary.xml. */
public class ItemTeacherResultSummaryBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvName;
    public EditText etRemarks;
}
