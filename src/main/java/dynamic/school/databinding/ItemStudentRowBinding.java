package dynamic.school.databinding;

import android.widget.TextView;

/** Binding of item_student_row.xml. */
public class ItemStudentRowBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvTitle;
    public TextView tvDetail;
}
