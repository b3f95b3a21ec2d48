package dynamic.school.databinding;

import android.widget.EditText;
import android.widget.TextView;

/** Binding of item_teacher_height_weight.xml. */
public class ItemTeacherHeightWeightBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvName;
    public EditText etHeight;
    public EditText etWeight;
}
