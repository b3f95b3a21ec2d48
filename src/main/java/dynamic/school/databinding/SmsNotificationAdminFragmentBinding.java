/*
 * The SMS and notification admin screen: a TabLayout over a ViewPager of its pages.
 */
package dynamic.school.databinding;
/** Binding of sms_notification_admin_fragment.xml. */
public class SmsNotificationAdminFragmentBinding extends Binding {
    public com.google.android.material.tabs.TabLayout tabLayout;
    public androidx.viewpager.widget.ViewPager viewPager;
}
