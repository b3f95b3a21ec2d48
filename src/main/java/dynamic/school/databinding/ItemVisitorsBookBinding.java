/*
 * A visitors book row of eleven text fields, from serial number to validity.
 */
package dynamic.school.databinding;
/** Binding of item_visitors_book.xml. */
public class ItemVisitorsBookBinding extends Binding {
    public android.widget.TextView tvSn, tvGuestName, tvContact, tvAddress, tvLogMiti, tvInTime, tvOutTime, tvMeetTo,
            tvPurpose, tvOthers, tvValidity;
}
