package dynamic.school.databinding;

import androidx.viewpager.widget.ViewPager;

/** Binding of homework_pager.xml. */
public class HomeworkPagerBinding extends androidx.databinding.ViewDataBinding {
    public ViewPager viewPager;
}
