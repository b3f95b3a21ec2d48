package dynamic.school.databinding;

import android.widget.TextView;

/** Binding of item_transport_list.xml. */
public class ItemTransportListBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvName;
}
