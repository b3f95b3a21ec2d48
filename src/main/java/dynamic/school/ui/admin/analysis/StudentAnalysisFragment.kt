/*
 * Shows the student analysis. The fragment gets the counts from a fragment-scoped view model and
 * hands each result, with its binding, to a ResourceObserver. The pager adapter builds one
 * single-line text page per exam name.
 */
package dynamic.school.ui.admin.analysis

import androidx.fragment.app.*
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.StudentAnalysisModel
import dynamic.school.databinding.FragmentStudentAnalysisBinding
import dynamic.school.ui.admin.*
import dynamic.school.ui.common.*
import dynamic.school.utils.chart.ChartLegendAdapter

/** Admin › Analysis: total students and a pie chart of students per shift with its legend. */
class StudentAnalysisFragment : AdminFragment<FragmentStudentAnalysisBinding>(R.layout.fragment_student_analysis, true) {
    /**
     * Created with the fragment and set on the legend list in bind.
     */
    val legendAdapter = ChartLegendAdapter()

    override fun bind() {
        binding.rvLegend.adapter = legendAdapter
        ViewModelProvider(this)[StudentAnalysisViewModel::class.java].getStudentAnalysis().observe(viewLifecycleOwner, ResourceObserver(binding, this))
    }
}

/** Student counts per class, shift and gender, as the bare list the analysis chart takes (null when the load fails). */
class StudentAnalysisViewModel : BaseViewModel() {
    /**
     * The type is nullable so that null can be the first value given to loadValue.
     */
    fun getStudentAnalysis() = loadValue<List<StudentAnalysisModel>?>(null) { apiService.getStudentAnalysis() }
}

/** One tab per exam of a class (titled with the exam's name); each page names the class and exam. */
@Suppress("DEPRECATION")
class ExamSchedulePagerAdapter(fm: FragmentManager, private val className: String, private val examNames: List<String>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = examNames.size

    /**
     * Each page is a new TextListFragment with one line, e.g. class "Five" and exam "Final" give
     * "Five: Final".
     */
    override fun getItem(position: Int): Fragment = TextListFragment(listOf("$className: ${examNames[position]}"))

    /**
     * Titles and pages use the same index, so examNames fixes both the count and the order of
     * tabs.
     */
    override fun getPageTitle(position: Int) = examNames[position]
}
