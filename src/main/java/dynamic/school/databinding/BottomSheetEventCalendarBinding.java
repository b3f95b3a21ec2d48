/*
 * Holds one event text and a close control for the event calendar sheet.
 */
package dynamic.school.databinding;

/** Binding of bottom_sheet_event_calendar.xml. */
public class BottomSheetEventCalendarBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.TextView tvEvent;
    public android.view.View btnClose;
}
