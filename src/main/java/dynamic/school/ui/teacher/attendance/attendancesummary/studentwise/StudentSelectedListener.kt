package dynamic.school.ui.teacher.attendance.attendancesummary.studentwise

import android.view.View
import android.widget.AdapterView
import dynamic.school.data.model.teachermodel.StudentListResModel

/** The student spinner (position n = students[n]): loads that student's summary. */
class StudentSelectedListener(
    private val fragment: StudentWiseAttSummaryFrag,
    private val students: List<StudentListResModel>,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
        fragment.loadSummary(students[position])

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
