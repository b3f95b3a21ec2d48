package dynamic.school.databinding;

/** Binding of bottom_sheet_event_calendar.xml. */
public class BottomSheetEventCalendarBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.TextView tvName;
    public android.widget.TextView tvType;
    public android.widget.TextView tvDate;
    public android.widget.TextView tvDescription;
    public android.view.View btnClose;
}
