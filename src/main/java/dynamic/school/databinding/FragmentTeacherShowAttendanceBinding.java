/*
 * Holds total, present and absent texts, a TabLayout and a ViewPager2; these two are linked with
 * TabLayoutMediator, not setupWithViewPager.
 */
package dynamic.school.databinding;

import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** Binding of fragment_teacher_show_attendance.xml. */
public class FragmentTeacherShowAttendanceBinding extends androidx.databinding.ViewDataBinding {
    public TextView totalStudentsText;
    public TextView presentText;
    public TextView absentText;
    public TabLayout tabLayout;
    public ViewPager2 attendancePager;
}
