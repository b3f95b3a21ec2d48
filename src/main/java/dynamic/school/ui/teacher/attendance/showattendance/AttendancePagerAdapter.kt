package dynamic.school.ui.teacher.attendance.showattendance

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import dynamic.school.data.model.commonmodel.onlineclass.OnlineClassAttendanceModel

/** Two pages of an online class's attendance: the present students, then the absent ones. */
class AttendancePagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val model: OnlineClassAttendanceModel,
    private val studentCount: Int,
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        val students = if (position == 0) model.presentColl else model.absentColl
        return AttendanceListFragment.newInstance(students.map { "${it.rollNo}. ${it.name}" }, "${students.size} of $studentCount students")
    }
}
