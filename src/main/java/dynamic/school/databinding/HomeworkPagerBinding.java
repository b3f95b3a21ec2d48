/*
 * Carries only the ViewPager that listeners receiving this binding work with.
 */
package dynamic.school.databinding;
/** A click-listener parameter type; no layout inflates it. */
public class HomeworkPagerBinding extends Binding {
    public androidx.viewpager.widget.ViewPager viewPager;
}
