/*
 * Holds a summary text and a MeroCalendarView for the attendance screen.
 */
package dynamic.school.databinding;

/** Binding of fragment_student_attendance.xml. */
public class FragmentStudentAttendanceBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.TextView tvSummary;
    public com.elmenix.merocalendar.MeroCalendarView calendarView;
}
