package dynamic.school.databinding;

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/** Binding of performance_fragment.xml. */
public class PerformanceBinding extends androidx.databinding.ViewDataBinding {
    public TabLayout tabLayout;
    public ViewPager viewPager;
}
