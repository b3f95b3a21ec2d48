package dynamic.school.databinding;

import android.widget.TextView;

/** Binding of item_postal_log.xml. */
public class ItemPostalLogBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvPrimaryName;
    public TextView tvSecondaryName;
}
