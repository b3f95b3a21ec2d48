/*
 * Builds the attendance-taking screen: a class spinner, subject chips, a Class-wise button, the
 * student list and a save button. Picking a section stores its ids as strings, resets the subject
 * to 0 and loads that section's subjects into the chips. Loading students needs a picked class;
 * the results go to ResourceObserver. Attendance codes are 0 for unmarked, 1 for present and 2 for
 * absent. Taps switch between 1 and 2 and update the counters, and saving sends every row, with
 * unmarked rows as present. StudentAttendanceLoader is a liveData block that emits the saved
 * attendance for one request.
 */
package dynamic.school.ui.teacher.attendance.addattendance

import android.widget.Spinner
import androidx.core.view.isVisible
import androidx.lifecycle.LiveDataScope
import com.elmenix.ridegps.ResourceObserver
import com.google.android.material.chip.ChipGroup
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.GetStudentAttReqModel
import dynamic.school.data.model.teachermodel.StudentAttFetchResModel
import dynamic.school.data.model.teachermodel.StudentListResModel
import dynamic.school.data.model.teachermodel.screen.AttendanceSaveParam
import dynamic.school.data.model.teachermodel.screen.TeacherQuery
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.FragmentTeacherAddAttendanceBinding
import dynamic.school.ui.teacher.TeacherScreen
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.TextRowAdapter
import dynamic.school.utils.DateFormatHelper
import kotlin.coroutines.Continuation

/**
 * Take attendance: a class section, then a subject chip (the first loads at once) or "Class-wise";
 * the students come with today's saved attendance. A tap toggles present/absent; save posts every
 * row (unmarked ones as present).
 */
class AddAttendanceFragment : TeacherScreen() {

    lateinit var binding: FragmentTeacherAddAttendanceBinding
    var selectedClassId = ""
    var selectedSectionId = ""
    var selectedSubjectId = 0
    /**
     * The date is taken once, when the fragment is created, and goes into every saved row.
     */
    val attendanceDate: String = DateFormatHelper.getDate(0)
    /**
     * The attendance code indexes the labels: 1 shows "Present", 2 shows "Absent", and 0 or any
     * other value shows nothing.
     */
    val adapter = TextRowAdapter<StudentListResModel>({ student, position -> toggle(student, position) }) {
        "${it.rollNo}. ${it.name}  ${listOf("", "Present", "Absent").getOrElse(it.attendance) { "" }}"
    }

    override fun build() {
        val chips = ChipGroup(context)
        pickClass(add(Spinner(context))) { c ->
            selectedClassId = "${c.classId}"
            selectedSectionId = "${c.sectionId}"
            // A new section starts with no subject, and its list stays hidden until its students
            // load again.
            selectedSubjectId = 0
            setListVisible(false)
            viewModel.load { getClassSubjects(TeacherQuery(c.classId, c.sectionId)) }.observe(viewLifecycleOwner, ResourceObserver(this, chips))
        }
        add(chips)
        // Class-wise mode clears the subject and unchecks every chip, so the students load with
        // subject 0.
        button("Class-wise") {
            selectedSubjectId = 0
            chips.clearCheck()
            loadStudents("class_wise")
        }
        binding = inflate(R.layout.fragment_teacher_add_attendance)
        // The list starts hidden, before any class is picked.
        setListVisible(false)
        button("Save attendance") {
            // Each student becomes one save row with the current class, section, date and subject
            // ids. A code of 0 is sent as 1, so unmarked students are saved as present.
            val rows = adapter.items.map {
                AttendanceSaveParam(
                    selectedClassId.toInt(), selectedSectionId.toInt(), attendanceDate, selectedSubjectId, it.studentId,
                    if (it.attendance == 0) 1 else it.attendance
                )
            }
            // When there are no students, nothing is posted.
            if (rows.isNotEmpty()) save({ saveStudentAttendance(rows) }) {}
        }
    }

    /** Loads the class's students; the observer then merges their saved attendance for [mode]. */
    fun loadStudents(mode: String) {
        // No query runs before a class is picked; the class and section ids are still empty
        // strings then.
        if (selectedClassId.isEmpty()) return
        val query = TeacherQuery(selectedClassId.toInt(), selectedSectionId.toInt())
        viewModel.load { getClassStudents(query) }.observe(viewLifecycleOwner, ResourceObserver(this, mode))
    }

    fun setListVisible(visible: Boolean) {
        // This hides or shows the whole inflated layout, counters included.
        binding.root.isVisible = visible
    }

    private fun toggle(student: StudentListResModel, position: Int) {
        // A present student becomes absent; any other code (0 or 2) becomes present. So the first
        // tap on an unmarked student marks them present.
        student.attendance = if (student.attendance == 1) 2 else 1
        adapter.notifyItemChanged(position)
        // Both counters are counted again over every row. Unmarked students count in neither, so
        // with 30 students, 20 present and 5 absent, 5 rows are still unmarked.
        binding.tvPresent.text = "${adapter.items.count { it.attendance == 1 }}"
        binding.tvAbsent.text = "${adapter.items.count { it.attendance == 2 }}"
    }
}

/** liveData block emitting the attendance saved for [model]; [mode] names the caller's mode, the continuation is unused. */
class StudentAttendanceLoader(
    val mode: String,
    private val viewModel: TeacherViewModel,
    private val model: GetStudentAttReqModel,
    @Suppress("UNUSED_PARAMETER") cont: Continuation<*>?,
) : suspend (LiveDataScope<Resource<List<StudentAttFetchResModel>>>) -> Unit {

    /**
     * Emits whatever viewModel.fetch returns for the stored request, once per run of the block.
     */
    override suspend fun invoke(scope: LiveDataScope<Resource<List<StudentAttFetchResModel>>>) =
        scope.emit(viewModel.fetch { getSavedAttendance(model) })
}
