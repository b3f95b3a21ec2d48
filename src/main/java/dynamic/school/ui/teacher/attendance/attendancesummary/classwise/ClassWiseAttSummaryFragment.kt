package dynamic.school.ui.teacher.attendance.attendancesummary.classwise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.ClassAttSummaryModel
import dynamic.school.data.model.teachermodel.screen.ClassAttSummaryParam
import dynamic.school.data.model.teachermodel.screen.ClassSectionParam
import dynamic.school.databinding.FragmentTeacherClassAttSummaryBinding
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.TextRowAdapter
import dynamic.school.ui.teacher.fill
import dynamic.school.ui.teacher.onLoaded
import dynamic.school.utils.DateFormatHelper

/**
 * Class-wise attendance summary: pick a class-section, then a subject chip (the first loads at
 * once); each student's days present and absent in the chosen date range (last 30 days at first).
 */
class ClassWiseAttSummaryFragment : BaseFragment() {

    lateinit var binding: FragmentTeacherClassAttSummaryBinding
    private lateinit var viewModel: TeacherViewModel
    var selectedSubjectId = 0
    var fromDate: String = DateFormatHelper.getDate(-30)
    var toDate: String = DateFormatHelper.getDate(0)
    private val adapter = TextRowAdapter<ClassAttSummaryModel> { "${it.name}: present ${it.present}, absent ${it.absent}" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_class_att_summary, container, false)
        viewModel = ViewModelProvider(this).get(TeacherViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvList.adapter = adapter
        binding.btnDate.setOnClickListener(ClickActionListener(this))
        viewModel.load { getTeacherClasses() }.observe(viewLifecycleOwner) { res ->
            onLoaded(res) { classes ->
                binding.spinnerClass.fill(classes.map { it.label }) { i ->
                    val param = ClassSectionParam(classes[i].classId, classes[i].sectionId)
                    viewModel.load { getClassSubjects(param) }.observe(viewLifecycleOwner, ResourceObserver(this, binding.chipGroup))
                }
            }
        }
    }

    /** Loads the summary of the selected subject for the current date range. */
    fun loadSummary() {
        val param = ClassAttSummaryParam(selectedSubjectId, fromDate, toDate)
        viewModel.load { getClassAttSummary(param) }.observe(viewLifecycleOwner) { onLoaded(it) { rows -> adapter.submit(rows) } }
    }
}
