/*
 * Fetches the student's dashboard record through the shared view model and shows it as one text
 * block.
 */
package dynamic.school.ui.student.dashboard

import android.os.Bundle
import android.view.View
import dynamic.school.data.model.studentmodel.StudentParam
import dynamic.school.ui.student.ListScreen

/** The student's dashboard: attendance days and fee dues. */
class StudentDashboardFragment : ListScreen() {
    /**
     * The lambda reads presentDays, absentDays and totalDues straight off the loaded record, which
     * is its receiver.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        showFirst(viewModel.load { getStudentDashboard(StudentParam(it)) }) {
            "Present days: $presentDays\nAbsent days: $absentDays\nFee dues: Rs. $totalDues"
        }
}
