/*
 * Builds the calendar view, then loads the student's attendance through the student view model and
 * writes the number the observer passes on as a count of days.
 */
package dynamic.school.ui.student.attendance

import android.os.Bundle
import android.view.View
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.studentmodel.StudentParam
import dynamic.school.databinding.FragmentStudentAttendanceBinding
import dynamic.school.ui.student.StudentScreen

/** The student's attendance on a month calendar: present and absent days and holidays as events. */
class StudentAttendanceFragment : StudentScreen<FragmentStudentAttendanceBinding>(R.layout.fragment_student_attendance) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.calendarView.build()
        // toInt drops the fraction, e.g. 12.5 shows "12 days marked".
        viewModel.load { getStudentAttendance(StudentParam(it)) }.observe(viewLifecycleOwner,
            ResourceObserver(this) { n: Double -> binding.tvSummary.text = "${n.toInt()} days marked" })
    }
}
