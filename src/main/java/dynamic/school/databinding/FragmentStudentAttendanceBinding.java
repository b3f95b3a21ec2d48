package dynamic.school.databinding;

import android.widget.TextView;

import com.elmenix.merocalendar.MeroCalendarView;

/** Binding of fragment_student_attendance.xml. */
public class FragmentStudentAttendanceBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvSummary;
    public MeroCalendarView calendarView;
}
