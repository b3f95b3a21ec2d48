package dynamic.school.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/** Binding of fragment_admin_dashboard_1.xml. */
public class FragmentAdminDashboard1Binding extends androidx.databinding.ViewDataBinding {
    public LayoutGreetingBinding layoutGreeting;
    public TextView tvSummaryFirst;
    public TextView tvSummarySecond;
    public TextView tvSummaryThird;
    public TextView tvSummaryFourth;
    public TextView tvSummaryFifth;
    public TextView tvStudentAttendance;
    public View btnToggleAmount;
    public RecyclerView rvFeeHeading;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public com.elmenix.merocalendar.MeroCalendarView calendarView;
    public RecyclerView rvEvents;
    public TabLayout tabBirthday;
    public ViewPager vpBirthday;
}
