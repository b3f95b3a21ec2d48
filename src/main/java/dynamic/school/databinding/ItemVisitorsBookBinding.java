package dynamic.school.databinding;

import android.widget.TextView;

/** Binding of item_visitors_book.xml. */
public class ItemVisitorsBookBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvSn;
    public TextView tvGuestName;
    public TextView tvContact;
    public TextView tvAddress;
    public TextView tvLogMiti;
    public TextView tvInTime;
    public TextView tvOutTime;
    public TextView tvMeetTo;
    public TextView tvPurpose;
    public TextView tvOthers;
    public TextView tvValidity;
}
