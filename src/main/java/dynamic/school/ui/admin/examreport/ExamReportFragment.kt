package dynamic.school.ui.admin.examreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dynamic.school.base.BaseFragment
import dynamic.school.base.TabPagerAdapter
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentAdminTabsBinding
import dynamic.school.ui.admin.examreport.pastexams.marks.PastExamMarksFragment
import dynamic.school.ui.admin.examreporttopper.ClassAndSectionWiseTopperFragment
import dynamic.school.ui.admin.examreporttopper.ExamOrSubjectTopperFragment

/** Admin › Exam report: past exams, class/section toppers and subject toppers as tabs. */
class ExamReportFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentAdminTabsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_tabs, container, false)
        binding.viewPager.adapter = TabPagerAdapter(
            childFragmentManager,
            listOf(PastExamMarksFragment(), ClassAndSectionWiseTopperFragment(), ExamOrSubjectTopperFragment()),
            listOf("Past exams", "Toppers", "Subject toppers")
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        return binding.root
    }
}
