package dynamic.school.ui.admin.examreporttopper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.exam.TopperModel
import dynamic.school.data.model.studentmodel.StudentGetExamConfigurationResponse
import dynamic.school.databinding.FragmentAdminToppersBinding
import dynamic.school.ui.admin.LineAdapter
import dynamic.school.ui.admin.bindChoices

/** A toppers tab: picking an exam of [config] hands its id to [callback], which loads [showToppers]. */
class ToppersFragment(
    private val config: StudentGetExamConfigurationResponse = StudentGetExamConfigurationResponse(),
    private val callback: (Int) -> Unit = {},
) : BaseFragment() {
    private lateinit var binding: FragmentAdminToppersBinding
    private val adapter = LineAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_toppers, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvToppers.adapter = adapter
        val exams = config.examTypeColl
        binding.spinnerExam.bindChoices(exams.map { it.name }) { callback(exams[it].examTypeId) }
    }

    fun showToppers(list: List<TopperModel>) {
        adapter.lines = list.map(::topperLine)
    }
}

/** "1. Asha Gurung (Class 5 A, Science) 96.5%" */
fun topperLine(t: TopperModel) =
    "${t.rank}. ${t.name} (${listOf(t.className, t.subjectName).filter { it.isNotEmpty() }.joinToString(", ")}) ${t.percentage}%"
