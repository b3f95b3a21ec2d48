package dynamic.school.ui.admin.examreportevaluation.examwise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.base.TabPagerAdapter
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.studentmodel.StudentGetExamConfigurationResponse
import dynamic.school.databinding.FragmentAdminTabsBinding
import dynamic.school.ui.admin.bindChoices
import dynamic.school.ui.admin.examreportevaluation.examwise.grade.GradeEvaluationFragment
import dynamic.school.ui.admin.examreportevaluation.examwise.marks.MarksEvaluationFragment

/** Exam-wise evaluation (args examType, selectedTab): pick an exam; Grade and Marks tabs show it. */
class ExamwiseEvaluationFragment : BaseFragment() {
    private lateinit var binding: FragmentAdminTabsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_tabs, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewPager.adapter = TabPagerAdapter(
            childFragmentManager, listOf(GradeEvaluationFragment(), MarksEvaluationFragment()), listOf("Grade", "Marks")
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.currentItem = arguments?.getInt("selectedTab") ?: 0
        binding.spinnerExam.visibility = View.VISIBLE
        val viewModel = ViewModelProvider(this)[ExamEvaluationViewModel::class.java]
        viewModel.getExamConfiguration().observe(viewLifecycleOwner, ResourceObserver(this) { c: StudentGetExamConfigurationResponse ->
            val exams = c.examTypeColl
            binding.spinnerExam.bindChoices(exams.map { it.name }) {
                viewModel.selectedExam.value = Pair(exams[it].name, exams[it].examTypeId)
            }
        })
    }
}
