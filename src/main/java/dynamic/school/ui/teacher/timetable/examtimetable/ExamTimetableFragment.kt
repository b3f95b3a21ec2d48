/*
 * Shows exam schedules for a class picked from a spinner, with class names taken from the
 * teacher's sections. The schedule is requested once in build and then observed again each time
 * the class changes. When the teacher has no sections, nothing observes the schedule and the
 * spinner stays empty.
 */
package dynamic.school.ui.teacher.timetable.examtimetable

import android.widget.Spinner
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentTeacherExamTimetableBinding
import dynamic.school.ui.admin.analysis.ExamSchedulePagerAdapter
import dynamic.school.ui.teacher.TeacherScreen
import dynamic.school.ui.teacher.fill

/** Exam timetable: a tab per exam of the class chosen (the teacher's first class at first). */
class ExamTimetableFragment : TeacherScreen() {

    /**
     * Assigned in build; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentTeacherExamTimetableBinding
    var pagerAdapter: ExamSchedulePagerAdapter? = null

    override fun build() {
        val spinner = add(Spinner(context))
        binding = inflate(R.layout.fragment_teacher_exam_timetable)
        val schedule = viewModel.load { getExamSchedule() }
        classes { sections ->
            val names = sections.map { it.className }.distinct()
            if (names.isNotEmpty()) {
                schedule.observe(viewLifecycleOwner, ResourceObserver(this, names))
                // Each choice observes the schedule loaded above again, for names[it]; it is not
                // loaded anew here.
                spinner.fill(names) { schedule.observe(viewLifecycleOwner, ResourceObserver(this, names[it])) }
            }
        }
    }
}
