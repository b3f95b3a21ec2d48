/*
 * Builds the teacher's home screen from a fixed table that maps each card title string to the
 * destination ids of its tiles. The table goes to HomeFragment, and this fragment, as
 * HomeCategoryProvider, supplies each card's tiles and binds the card list with open as the tap
 * handler.
 */
package dynamic.school.ui.teacher.home

import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.HomeFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.HomeCategoryCardModel
import dynamic.school.ui.student.home.HomeCategoryAdapter
import dynamic.school.ui.student.home.HomeCategoryProvider

/** The teacher's home: cards whose tiles open the teacher screens. */
class TeacherHomeFragment : HomeFragment(TILES), HomeCategoryProvider {
    /**
     * compactMode is ignored, so a card gets the same tiles in both modes.
     */
    override fun getCategoryItems(category: HomeCategoryCardModel, compactMode: Boolean) = tilesOf(category)

    override fun bindCards(list: RecyclerView) {
        // The adapter asks this fragment for tiles through getCategoryItems, and its cards come
        // from cardModels tinted with accentColor.
        list.adapter = HomeCategoryAdapter(this, false, ::open).apply { categories += cardModels(R.color.accentColor) }
    }

    private companion object {
        /**
         * Keys are card title string resources, and each list holds the navigation destination ids
         * of that card's tiles.
         */
        val TILES = mapOf(
            R.string.home_dashboard to listOf(
                R.id.addAttendanceFragment, R.id.classWiseAttSummaryFragment, R.id.studentWiseAttSummaryFrag, R.id.classwiseAbsentFragment,
                R.id.subjectwiseAbsentFragment, R.id.leaveRequestListFragment, R.id.homeworkListFragment, R.id.studentRemarksListFragment,
                R.id.heightAndWeightFragment,
            ),
            R.string.home_exams to listOf(
                R.id.onlineClassListFragment, R.id.addClassFragment, R.id.teacherLmsFragment, R.id.classTestFragment,
                R.id.resultSummaryFragment, R.id.groupResultSummaryFragment, R.id.examTimetableFragment, R.id.onlineExamListFragment,
                R.id.createLessonPlanFragment, R.id.viewLessonPlanFragment, R.id.timeTableFragment,
            ),
            R.string.home_office to listOf(
                R.id.myToDoListFragment, R.id.teacherProfileFragment, R.id.advanceListFragment, R.id.assetRequestListFragment,
                R.id.my_leave_list, R.id.complaintAndFeedbackFragment, R.id.chatFragment, R.id.eventCalendarFragment, R.id.qrScanFragment,
                R.id.updatePasswordFragment,
            ),
        )
    }
}
