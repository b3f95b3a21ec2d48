package dynamic.school.databinding;

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/** Binding of sms_notification_admin_fragment.xml. */
public class SmsNotificationAdminFragmentBinding extends androidx.databinding.ViewDataBinding {
    public TabLayout tabLayout;
    public ViewPager viewPager;
}
