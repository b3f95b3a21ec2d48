/*
 * Serves pages from a fixed list and casts each element to Fragment when that page is requested,
 * so a non-Fragment element fails only then. Only the current page is resumed. The page count
 * comes from fragments, so titles must be at least as long.
 */
package dynamic.school.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** ViewPager pages from a fixed fragment list under titles[i]; the list is untyped as Java passes `listOf(Object[])`. */
@Suppress("DEPRECATION")
class TabPagerAdapter(fm: FragmentManager, private val fragments: List<*>, private val titles: List<String>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position] as Fragment

    override fun getPageTitle(position: Int) = titles[position]
}
