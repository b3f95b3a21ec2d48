/*
 * Hosts the online exam tabs. The list fragment builds a two-page pager and observes the online
 * exam request through a ResourceObserver. The upcoming page hands a new adapter to the ridegps
 * ResourceObserver. The passed page exposes examAdapter for its observer and for the filter
 * listeners.
 */
package dynamic.school.ui.common.onlineexamdetails

import android.os.Bundle
import android.view.View
import dynamic.school.base.TabPagerAdapter
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentOnlineExamDetailsBinding
import dynamic.school.databinding.FragmentOnlineExamListBinding
import dynamic.school.databinding.FragmentPassedExamListBinding
import dynamic.school.ui.common.BoundFragment
import dynamic.school.ui.common.CommonViewModel
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.common.vm
import com.elmenix.ridegps.ResourceObserver as GpsObserver

/** Online exams in two tabs, upcoming and passed; opens on passed when nothing is upcoming. */
class OnlineExamListFragment : BoundFragment<FragmentOnlineExamListBinding>(R.layout.fragment_online_exam_list) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The page order matches the title order.
        binding.viewPager.adapter = TabPagerAdapter(
            childFragmentManager, listOf(OnlineExamDetailsFragment(), PassedExamListFragment()), listOf("Up-Coming", "Passed")
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        vm<CommonViewModel>().getOnlineExams().observe(viewLifecycleOwner, ResourceObserver(this))
    }
}

/** Page of upcoming online exams. */
class OnlineExamDetailsFragment : BoundFragment<FragmentOnlineExamDetailsBinding>(R.layout.fragment_online_exam_details) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        vm<CommonViewModel>().getOnlineExamList().observe(viewLifecycleOwner, GpsObserver(OnlineExamAdapter(), this))
}

/** Page of passed online exams, filtered by subject or exam type. */
class PassedExamListFragment : BoundFragment<FragmentPassedExamListBinding>(R.layout.fragment_passed_exam_list) {
    /**
     * Public so that ExamFilterListener can resubmit it.
     */
    val examAdapter = OnlineExamAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvExams.adapter = examAdapter
        // The observer is bound to this page, which gives it access to examAdapter.
        vm<CommonViewModel>().getOnlineExamList().observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
