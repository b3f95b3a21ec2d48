package dynamic.school.databinding;

import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/** Binding of item_teacher_online_class.xml. */
public class ItemTeacherOnlineClassBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvTitle;
    public MaterialButton btnStart;
    public MaterialButton btnAttendance;
}
