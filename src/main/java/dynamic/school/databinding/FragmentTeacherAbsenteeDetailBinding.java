/*
 * Holds a ViewPager2, which takes a RecyclerView adapter rather than a PagerAdapter.
 */
package dynamic.school.databinding;

import androidx.viewpager2.widget.ViewPager2;

/** Binding of fragment_teacher_absentee_detail.xml. */
public class FragmentTeacherAbsenteeDetailBinding extends androidx.databinding.ViewDataBinding {
    public ViewPager2 absenteePager;
}
