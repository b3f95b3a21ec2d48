/*
 * Loads today's absentee groups of one type, keeps only the groups with at least one absent
 * student, and shows them in two ways: as list rows in the subclasses of AbsentListFragment, and
 * as swipeable pages in AbsenteeDetailFragment. A row tap navigates to the detail screen with the
 * row's position and the type. The detail screen then loads the groups again with the same filter,
 * so that position points into a list built the same way. AbsenteePageChangeCallback stores the
 * page now shown in currentPosition and fills the student text below the pages.
 */
package dynamic.school.ui.teacher.absent

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.liveData
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.absentee.AbsenteeModel
import dynamic.school.data.model.teachermodel.screen.TeacherQuery
import dynamic.school.databinding.FragmentTeacherAbsenteeDetailBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.teacher.TeacherScreen
import dynamic.school.ui.teacher.absent.vp.AbsenteePagerAdapter

/** Today's absentee groups of [absentType] ("class" or "subject") with anyone absent; empty when the load fails. */
fun TeacherScreen.absentees(absentType: String) = liveData {
    // If the load gives null data, the result is an empty list. Groups with no absent students are
    // dropped, so positions count only the remaining groups: counts 3, 0, 2 leave two groups, at
    // positions 0 and 1.
    emit(viewModel.fetch { getAbsentees(TeacherQuery(type = absentType)) }.data.orEmpty().filter { it.noOfStudent > 0 })
}

/** Base of the absentee lists: a row per group; a tap opens the groups to swipe through. */
abstract class AbsentListFragment(val absentType: String) : TeacherScreen() {

    /**
     * The position is the row's index in the filtered list. The detail screen finds the same group
     * only while a fresh load returns the groups in the same order.
     */
    fun openDetail(position: Int) =
        findNavController().navigate(R.id.absenteeDetailFragment, bundleOf("position" to position, "absentType" to absentType))
}

/**
 * Absentee groups to swipe through (arguments "absentType" and "position", the group tapped in the
 * list); below the pages, the absent students of the group shown.
 */
class AbsenteeDetailFragment : TeacherScreen() {

    lateinit var binding: FragmentTeacherAbsenteeDetailBinding
    /**
     * With fullPage set to true, every row is stretched to fill the pager, as ViewPager2 needs for
     * its pages.
     */
    val adapterDelegate = lazy { AbsenteePagerAdapter(true) }
    /**
     * AbsenteePageChangeCallback sets this on every page change.
     */
    var currentPosition = 0
    private lateinit var detail: TextView

    /** This screen's navigation arguments. */
    class Args(val position: Int, val absentType: String)

    /**
     * If an argument is missing, the screen falls back to position 0 and the "class" type.
     */
    fun requireArgs() = Args(arguments?.getInt("position") ?: 0, arguments?.getString("absentType") ?: "class")

    override fun build() {
        binding = inflate(R.layout.fragment_teacher_absentee_detail)
        binding.absenteePager.adapter = adapterDelegate.value
        /**
         * The student text view is assigned before the load is observed, because showAbsentee
         * writes to it.
         */
        detail = add(TextView(context))
        absentees(requireArgs().absentType).observe(viewLifecycleOwner, ResourceObserver(this))
    }

    fun showAbsentee(item: AbsenteeModel) {
        // Each student becomes one line: a student with roll number 4 gives a line that starts "4.
        // ". A group with no students leaves the text empty.
        detail.text = item.studentColl.joinToString("\n") { "${it.rollNo}. ${it.name}" }
    }
}

/** Swiping the absentee pages shows the students of the group now on screen. */
class AbsenteePageChangeCallback(private val fragment: AbsenteeDetailFragment, private val list: List<AbsenteeModel>) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.currentPosition = position
        // The list must be the same list, in the same order, as the one the pager shows; otherwise
        // the page position picks the wrong group.
        fragment.showAbsentee(list[position])
    }
}
