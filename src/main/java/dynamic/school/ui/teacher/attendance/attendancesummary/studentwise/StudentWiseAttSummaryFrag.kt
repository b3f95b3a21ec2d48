package dynamic.school.ui.teacher.attendance.attendancesummary.studentwise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.StudentListResModel
import dynamic.school.data.model.teachermodel.screen.ClassSectionParam
import dynamic.school.data.model.teachermodel.screen.StudentAttSummaryModel
import dynamic.school.data.model.teachermodel.screen.StudentIdParam
import dynamic.school.databinding.FragmentTeacherStudentAttSummaryBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.TextRowAdapter
import dynamic.school.ui.teacher.fill
import dynamic.school.ui.teacher.onLoaded

/** Student-wise attendance summary: pick a class-section and a student; month-wise days present and absent. */
class StudentWiseAttSummaryFrag : BaseFragment() {

    lateinit var binding: FragmentTeacherStudentAttSummaryBinding
    private lateinit var viewModel: TeacherViewModel
    private val adapter = TextRowAdapter<StudentAttSummaryModel> { "${it.monthName}: present ${it.present}, absent ${it.absent}" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_student_att_summary, container, false)
        viewModel = ViewModelProvider(this).get(TeacherViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvList.adapter = adapter
        viewModel.load { getTeacherClasses() }.observe(viewLifecycleOwner) { res ->
            onLoaded(res) { classes ->
                binding.filterLayout.classSpinner.fill(classes.map { it.label }) { i ->
                    val param = ClassSectionParam(classes[i].classId, classes[i].sectionId)
                    viewModel.load { getClassStudents(param) }.observe(viewLifecycleOwner, ResourceObserver(this))
                }
            }
        }
    }

    /** Loads the month-wise summary of [student]. */
    fun loadSummary(student: StudentListResModel) {
        val param = StudentIdParam(student.studentId)
        viewModel.load { getStudentAttSummary(param) }.observe(viewLifecycleOwner) { onLoaded(it) { rows -> adapter.submit(rows) } }
    }
}
