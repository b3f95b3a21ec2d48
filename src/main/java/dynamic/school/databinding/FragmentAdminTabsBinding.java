/*
 * Holds an exam spinner, a TabLayout and a classic ViewPager; TabLayout.setupWithViewPager can
 * link the last two so the tabs follow the pager adapter's titles.
 */
package dynamic.school.databinding;

import android.widget.Spinner;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/** Binding of fragment_admin_tabs.xml: tabbed pages, with an optional exam picker above. */
public class FragmentAdminTabsBinding extends androidx.databinding.ViewDataBinding {
    public Spinner spinnerExam;
    public TabLayout tabLayout;
    public ViewPager viewPager;
}
