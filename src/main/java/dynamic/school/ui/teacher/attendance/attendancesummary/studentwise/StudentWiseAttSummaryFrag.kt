/*
 * Builds the student-wise attendance summary. Picking a class section loads its students, which
 * ResourceObserver receives. StudentSelectedListener turns a student spinner position into a
 * student and calls loadSummary, which shows that student's present and absent days as one row per
 * entry returned.
 */
package dynamic.school.ui.teacher.attendance.attendancesummary.studentwise

import android.view.View
import android.widget.AdapterView
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.StudentListResModel
import dynamic.school.data.model.teachermodel.screen.TeacherQuery
import dynamic.school.databinding.FragmentTeacherStudentAttSummaryBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.teacher.TeacherScreen

/** Student-wise attendance summary: a class section and a student; the student's days present and absent month by month. */
class StudentWiseAttSummaryFrag : TeacherScreen() {

    lateinit var binding: FragmentTeacherStudentAttSummaryBinding

    override fun build() {
        binding = inflate(R.layout.fragment_teacher_student_att_summary)
        // The spinner comes from the inflated filter layout, so the binding must be inflated
        // first.
        pickClass(binding.filterLayout.classSpinner) { c ->
            viewModel.load { getClassStudents(TeacherQuery(c.classId, c.sectionId)) }.observe(viewLifecycleOwner, ResourceObserver(this))
        }
    }

    /** Loads the month-wise summary of [student]. */
    fun loadSummary(student: StudentListResModel) {
        // The query carries only the student id.
        rows({ getStudentAttSummary(TeacherQuery(studentId = student.studentId)) }) { "${it.name}: present ${it.present}, absent ${it.absent}" }
    }
}

/** The student spinner (position n = students[n]): loads that student's summary. */
class StudentSelectedListener(private val fragment: StudentWiseAttSummaryFrag, private val students: List<StudentListResModel>) :
    AdapterView.OnItemSelectedListener {

    /**
     * The spinner's entries must be in the same order as students, because the position is used
     * directly as an index.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = fragment.loadSummary(students[position])

    /**
     * When nothing is selected, the rows already shown stay as they are.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
