package dynamic.school.ui.admin.analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentStudentAnalysisBinding
import dynamic.school.ui.admin.inScrollView
import dynamic.school.utils.chart.ChartLegendAdapter

/** Admin › Analysis: total students and a pie chart of students per shift with its legend. */
class StudentAnalysisFragment : BaseFragment() {
    lateinit var binding: FragmentStudentAnalysisBinding
    val legendAdapter = ChartLegendAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_analysis, container, false)
        return binding.root.inScrollView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvLegend.adapter = legendAdapter
        ViewModelProvider(this)[StudentAnalysisViewModel::class.java].getStudentAnalysis()
            .observe(viewLifecycleOwner, ResourceObserver(binding, this))
    }
}
