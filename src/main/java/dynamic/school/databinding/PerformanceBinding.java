/*
 * A performance screen: a TabLayout whose tabs sit over a ViewPager of pages.
 */
package dynamic.school.databinding;
/** Binding of performance_fragment.xml. */
public class PerformanceBinding extends Binding {
    public com.google.android.material.tabs.TabLayout tabLayout;
    public androidx.viewpager.widget.ViewPager viewPager;
}
