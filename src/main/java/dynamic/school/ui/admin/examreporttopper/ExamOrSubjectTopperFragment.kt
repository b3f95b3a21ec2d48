package dynamic.school.ui.admin.examreporttopper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.exam.TopperModel
import dynamic.school.data.model.adminmodel.exam.TopperParam
import dynamic.school.databinding.FragmentAdminToppersBinding
import dynamic.school.ui.admin.LineAdapter
import dynamic.school.ui.admin.bindChoices

/** Admin › Exam report › Subject toppers: pick an exam, see the topper of each subject. */
class ExamOrSubjectTopperFragment : BaseFragment() {
    private lateinit var binding: FragmentAdminToppersBinding
    private val adapter = LineAdapter()

    fun sharedViewModel() = ViewModelProvider(requireActivity())[TopperViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_toppers, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvToppers.adapter = adapter
        val onConfiguration: () -> Unit = {
            val exams = sharedViewModel().examConfiguration?.examTypeColl.orEmpty()
            binding.spinnerExam.bindChoices(exams.map { it.name }) { pos ->
                sharedViewModel().getToppers(TopperParam(exams[pos].examTypeId, "subject"))
                    .observe(viewLifecycleOwner, ResourceObserver(this) { list: List<TopperModel> ->
                        adapter.lines = list.map(::topperLine)
                    })
            }
        }
        sharedViewModel().getExamConfiguration().observe(viewLifecycleOwner, ResourceObserver(this, onConfiguration))
    }
}
