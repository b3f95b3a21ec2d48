/*
 * Shows the attendance of one online class, read from the "onlineClass" argument. Its id drives a
 * load whose result ResourceObserver receives. AttendancePagerAdapter makes two text pages,
 * present then absent, each headed by its count out of the total. AttendanceTabStrategy names the
 * tabs in that same order. AttendanceListFragment shows the text that was passed to it in its
 * arguments.
 */
package dynamic.school.ui.teacher.attendance.showattendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.onlineclass.OnlineClassAttendanceModel
import dynamic.school.data.model.teachermodel.screen.OnlineClassModel
import dynamic.school.data.model.teachermodel.screen.TeacherQuery
import dynamic.school.databinding.FragmentTeacherShowAttendanceBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.teacher.TeacherScreen

/** Attendance of an online class (argument "onlineClass"): total, present and absent, with a tab for each list. */
class ShowAttendanceFragment : TeacherScreen() {

    lateinit var binding: FragmentTeacherShowAttendanceBinding

    /** This screen's navigation arguments. */
    class Args(val onlineClass: OnlineClassModel)

    /**
     * A missing argument, or one of another type, falls back to a default OnlineClassModel.
     */
    @Suppress("DEPRECATION")
    fun requireArgs() = Args(arguments?.getSerializable("onlineClass") as? OnlineClassModel ?: OnlineClassModel())

    override fun build() {
        binding = inflate(R.layout.fragment_teacher_show_attendance)
        /**
         * The query carries only the online class id.
         */
        val query = TeacherQuery(onlineClassId = requireArgs().onlineClass.onlineClassId)
        viewModel.load { getOnlineClassAttendance(query) }.observe(viewLifecycleOwner, ResourceObserver(this))
    }
}

/** Two pages of an online class's attendance: the present students, then the absent ones. */
class AttendancePagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val model: OnlineClassAttendanceModel,
    private val studentCount: Int,
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * There are always two pages.
     */
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        // Page 0 lists the present students; page 1 lists the absent ones.
        val students = if (position == 0) model.presentColl else model.absentColl
        // The header is followed by one line per student. 12 present out of 30 gives "12 of 30
        // students" first; an empty list leaves only that header.
        val text = students.joinToString("\n", "${students.size} of $studentCount students\n") { "${it.rollNo}. ${it.name}" }
        // The text goes in through the arguments, so the page gets it again when
        // FragmentStateAdapter recreates the fragment.
        return AttendanceListFragment().apply { arguments = bundleOf("text" to text) }
    }
}

/** Names the tabs of [AttendancePagerAdapter]'s pages: present, then absent. */
class AttendanceTabStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // These tab names must follow the page order of createFragment.
        tab.text = if (position == 0) "Present" else "Absent"
    }
}

/** A page of [AttendancePagerAdapter]: its count and names. */
class AttendanceListFragment : Fragment() {

    /**
     * The padding is 24 pixels on each side, and the page shows nothing if the "text" argument is
     * missing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(context).apply { setPadding(24, 24, 24, 24); text = arguments?.getString("text") }
}
