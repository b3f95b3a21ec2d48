/*
 * Turns a chosen class section into a move from the day-wise screen to the class-wise attendance
 * screen, passing both the section and the day shown in the fragment's header.
 */
package dynamic.school.ui.admin.attendance.student

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import dynamic.school.butwShrNaySecSch.R

class ClassSectionNavigator(private val fragment: DayWiseStudentAttendanceFragment) : (String) -> Unit {
    override fun invoke(classSection: String) {
        val navController = NavHostFragment.findNavController(fragment)
        // This is read when the callback runs, so the fragment's view and binding must still exist
        // at that point.
        val selectedDay = fragment.binding.tvSelectedDay.text.toString()
        val bundle = Bundle().apply {
            putString("classSection", classSection)
            putString("selectedDay", selectedDay)
        }
        navController.navigate(R.id.action_dayWiseStudentAttendanceFragment_to_classWiseStudentAttendanceFragment, bundle, null)
    }
}
