/*
 * Holds the event calendar screen: a calendar container view, a MeroCalendarView and the events
 * list.
 */
package dynamic.school.databinding;

/** Binding of fragment_event_calendar.xml. */
public class FragmentEventCalendarBinding extends androidx.databinding.ViewDataBinding {
    public android.view.View layoutCalendar;
    public com.elmenix.merocalendar.MeroCalendarView calendarView;
    public androidx.recyclerview.widget.RecyclerView rvEvents;
}
