/*
 * Shows the exam report as three tabs in a ViewPager: past exams, class and section toppers, and
 * subject toppers. Pages and titles are paired by index.
 */
package dynamic.school.ui.admin.examreport

import dynamic.school.base.TabPagerAdapter
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentAdminTabsBinding
import dynamic.school.ui.admin.AdminFragment
import dynamic.school.ui.admin.examreport.pastexams.marks.PastExamMarksFragment
import dynamic.school.ui.admin.examreporttopper.*

/** Admin › Exam report: past exams, class/section toppers and subject toppers as tabs. */
class ExamReportFragment : AdminFragment<FragmentAdminTabsBinding>(R.layout.fragment_admin_tabs) {
    override fun bind() {
        binding.viewPager.adapter = TabPagerAdapter(
            childFragmentManager, listOf(PastExamMarksFragment(), ClassAndSectionWiseTopperFragment(), ExamOrSubjectTopperFragment()),
            listOf("Past exams", "Toppers", "Subject toppers")
        )
        // This runs after the adapter is set, so the tab layout takes its tabs from the adapter's
        // page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
