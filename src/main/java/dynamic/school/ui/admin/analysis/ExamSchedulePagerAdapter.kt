package dynamic.school.ui.admin.analysis

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import dynamic.school.ui.admin.TextListFragment

/** One tab per exam of a class (titled with the exam's name); each page names the class and exam. */
@Suppress("DEPRECATION")
class ExamSchedulePagerAdapter(fm: FragmentManager, private val className: String, private val examNames: List<String>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = examNames.size

    override fun getItem(position: Int) = TextListFragment(listOf("$className: ${examNames[position]}"))

    override fun getPageTitle(position: Int): CharSequence = examNames[position]
}
