package dynamic.school.databinding;

import android.widget.CheckBox;
import android.widget.TextView;

/** Binding of item_class_teaching_nonteaching.xml. */
public class ItemClassTeachingNonteachingBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvSerialNumber;
    public TextView tvName;
    public CheckBox checkBox;
}
