/*
 * Holds a TabLayout and a classic ViewPager for the exam timetable pages.
 */
package dynamic.school.databinding;

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/** Binding of fragment_teacher_exam_timetable.xml. */
public class FragmentTeacherExamTimetableBinding extends androidx.databinding.ViewDataBinding {
    public TabLayout tabLayout;
    public ViewPager viewPager;
}
