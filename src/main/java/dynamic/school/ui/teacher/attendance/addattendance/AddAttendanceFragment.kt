package dynamic.school.ui.teacher.attendance.addattendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.StudentListResModel
import dynamic.school.data.model.teachermodel.screen.AttendanceSaveParam
import dynamic.school.data.model.teachermodel.screen.ClassSectionParam
import dynamic.school.data.model.teachermodel.screen.TeacherClassModel
import dynamic.school.databinding.FragmentTeacherAddAttendanceBinding
import dynamic.school.ui.teacher.TextRowAdapter
import dynamic.school.ui.teacher.fill
import dynamic.school.ui.teacher.onLoaded
import dynamic.school.ui.teacher.onSaved
import dynamic.school.utils.DateFormatHelper

/**
 * Take attendance: pick a class-section, then a subject chip (the first loads at once) or
 * "Class-wise"; the students come with any attendance already saved for today. A tap toggles a
 * student present/absent; save posts every row (unmarked rows count as present).
 */
class AddAttendanceFragment : BaseFragment() {

    lateinit var binding: FragmentTeacherAddAttendanceBinding
    lateinit var viewModel: AddAttendanceViewModel
    var selectedClassId = ""
    var selectedSectionId = ""
    var selectedSubjectId = 0
    var attendanceDate: String = DateFormatHelper.getDate(0)
    val adapter = TextRowAdapter<StudentListResModel>({ student, position -> toggle(student, position) }) {
        "${it.rollNo}. ${it.name}  ${STATUS.getOrElse(it.attendance) { "" }}"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_add_attendance, container, false)
        viewModel = ViewModelProvider(this).get(AddAttendanceViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.load { getTeacherClasses() }.observe(viewLifecycleOwner) { res ->
            onLoaded(res) { classes -> binding.spinnerClass.fill(classes.map { it.label }) { selectClass(classes[it]) } }
        }
        binding.btnClassWise.setOnClickListener {
            selectedSubjectId = 0
            binding.chipGroup.clearCheck()
            loadStudents("class_wise")
        }
        binding.btnSave.setOnClickListener { save() }
    }

    private fun selectClass(section: TeacherClassModel) {
        selectedClassId = section.classId.toString()
        selectedSectionId = section.sectionId.toString()
        selectedSubjectId = 0
        setListVisible(false)
        viewModel.load { getClassSubjects(ClassSectionParam(section.classId, section.sectionId)) }
            .observe(viewLifecycleOwner, ResourceObserver(this, binding.chipGroup))
    }

    /** Loads the class's students; the observer then merges their saved attendance for [mode]. */
    fun loadStudents(mode: String) {
        if (selectedClassId.isEmpty()) return
        val param = ClassSectionParam(selectedClassId.toInt(), selectedSectionId.toInt())
        viewModel.load { getClassStudents(param) }.observe(viewLifecycleOwner, ResourceObserver(this, mode))
    }

    fun setListVisible(visible: Boolean) {
        binding.layoutList.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun toggle(student: StudentListResModel, position: Int) {
        student.attendance = if (student.attendance == 1) 2 else 1
        adapter.notifyItemChanged(position)
        binding.tvPresent.text = adapter.items.count { it.attendance == 1 }.toString()
        binding.tvAbsent.text = adapter.items.count { it.attendance == 2 }.toString()
    }

    private fun save() {
        showProgressDialog("Saving...")
        val params = adapter.items.map {
            AttendanceSaveParam(
                selectedClassId.toInt(), selectedSectionId.toInt(), 3, attendanceDate, selectedSubjectId,
                it.studentId, if (it.attendance == 0) 1 else it.attendance, it.lateMin, it.remarks
            )
        }
        viewModel.saveAttendance(params).observe(viewLifecycleOwner) { onSaved(it) }
    }

    private companion object {
        val STATUS = listOf("", "Present", "Absent")
    }
}
