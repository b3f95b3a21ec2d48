/*
 * Holds a classic ViewPager and a TabLayout field named indicator.
 */
package dynamic.school.databinding;

/** Binding of fragment_slider.xml. */
public class FragmentSliderBinding extends androidx.databinding.ViewDataBinding {
    public androidx.viewpager.widget.ViewPager viewPager;
    public com.google.android.material.tabs.TabLayout indicator;
}
