package dynamic.school.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Binding of item_my_complaint.xml. */
public class ComplaintItemBinding extends androidx.databinding.ViewDataBinding {
    public ImageView imgStatus;
    public TextView tvStatus;
    public View viewResolvedDetails;
}
