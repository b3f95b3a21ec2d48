/*
 * Holds the first admin dashboard: a nested greeting binding, five summary texts and an attendance
 * text, fee heading and event lists, two TabLayouts, two ViewPagers and a calendar.
 */
package dynamic.school.databinding;
/** Binding of fragment_admin_dashboard_1.xml. */
public class FragmentAdminDashboard1Binding extends Binding {
    public LayoutGreetingBinding layoutGreeting;
    public android.widget.TextView tvSummaryFirst, tvSummarySecond, tvSummaryThird, tvSummaryFourth, tvSummaryFifth,
            tvStudentAttendance;
    public android.view.View btnToggleAmount;
    public androidx.recyclerview.widget.RecyclerView rvFeeHeading, rvEvents;
    public com.google.android.material.tabs.TabLayout tabLayout, tabBirthday;
    public androidx.viewpager.widget.ViewPager viewPager, vpBirthday;
    public com.elmenix.merocalendar.MeroCalendarView calendarView;
}
