package dynamic.school.databinding;

import android.widget.TextView;

/** Binding of item_admin_hostel.xml. */
public class HostelItemBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvName;
}
