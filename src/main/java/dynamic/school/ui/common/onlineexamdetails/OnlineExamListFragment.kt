package dynamic.school.ui.common.onlineexamdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.base.TabPagerAdapter
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentOnlineExamListBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver

/** Online exams in two tabs, upcoming and passed; opens on passed when nothing is upcoming. */
class OnlineExamListFragment : BaseFragment() {
    lateinit var binding: FragmentOnlineExamListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_online_exam_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewPager.adapter = TabPagerAdapter(
            childFragmentManager,
            listOf(OnlineExamDetailsFragment(), PassedExamListFragment()),
            listOf("Up-Coming", "Passed")
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        ViewModelProvider(this).get(OnlineExamViewModel::class.java).getOnlineExams()
            .observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
