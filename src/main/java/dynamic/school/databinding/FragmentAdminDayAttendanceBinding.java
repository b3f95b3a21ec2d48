/*
 * Holds the day attendance screen: the selected day text, a control for the monthly view, and the
 * list of class sections.
 */
package dynamic.school.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_admin_day_attendance.xml. */
public class FragmentAdminDayAttendanceBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvSelectedDay;
    public View btnMonthly;
    public RecyclerView rvClassSections;
}
