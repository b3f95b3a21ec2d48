/*
 * Builds the student home on top of HomeFragment, which receives the TILES map of card titles to
 * destinations. bindCards adds one shortcut button per label, each tagged with its index for the
 * nav listener. It then fills the card list from cardModels in the green colour. The fragment is
 * its own tile provider, answering each card from the same map.
 */
package dynamic.school.ui.student.home

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.HomeFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.HomeCategoryCardModel

/** The student's (or parent's) home: shortcuts (dashboard, profile, notifications, switch student, my QR) and cards of tiles. */
class StudentHomeFragment : HomeFragment(TILES), HomeCategoryProvider {
    /**
     * Parsed on each access; a missing bundle reads as false.
     */
    val navArgs get() = StudentHomeFragmentArgs.fromBundle(arguments)

    /**
     * compactMode is ignored, so the tiles are the same either way.
     */
    override fun getCategoryItems(category: HomeCategoryCardModel, compactMode: Boolean) = tilesOf(category)

    override fun bindCards(list: RecyclerView) {
        // Each label's index, 0 to 4, is the action handed to the listener, so this order and the
        // listener's action codes go together.
        listOf("Dashboard", "My profile", "Notifications", "Switch student", "My QR code").forEachIndexed { action, label ->
            binding.layoutShortcuts.addView(Button(requireContext()).apply {
                text = label
                setOnClickListener(StudentHomeNavListener(this@StudentHomeFragment, action))
            })
        }
        list.adapter = HomeCategoryAdapter(this, false, ::open).apply { categories += cardModels(R.color.green_primary) }
    }

    companion object {
        const val HOME_TAG = 0
        /**
         * Card title resources map to the destination ids their tiles open, in the order listed.
         */
        private val TILES = mapOf(
            R.string.home_dashboard to listOf(
                R.id.studentAttendanceFragment, R.id.performanceFragment, R.id.eventCalendarFragment, R.id.stdRunningClassesFragment,
                R.id.stdPastClassesFragment, R.id.quizFragment, R.id.onlineExamListFragment, R.id.idVerificationFragment, R.id.exam_evaluate,
            ),
            R.string.home_fees to listOf(R.id.feeDetailsFragment, R.id.userMapsActivity),
            R.string.home_office to listOf(R.id.my_leave_list, R.id.myComplaintsFragment, R.id.studentFeedbackFragment, R.id.updatePasswordFragment),
        )
    }
}
