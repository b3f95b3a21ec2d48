/*
 * Holds a TabLayout and a classic ViewPager for the online exam pages.
 */
package dynamic.school.databinding;

/** Binding of fragment_online_exam_list.xml. */
public class FragmentOnlineExamListBinding extends androidx.databinding.ViewDataBinding {
    public com.google.android.material.tabs.TabLayout tabLayout;
    public androidx.viewpager.widget.ViewPager viewPager;
}
