/*
 * Holds total, present and absent count texts and the student list for taking attendance.
 */
package dynamic.school.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_teacher_add_attendance.xml. */
public class FragmentTeacherAddAttendanceBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvTotalStudents;
    public TextView tvPresent;
    public TextView tvAbsent;
    public RecyclerView rvStudents;
}
