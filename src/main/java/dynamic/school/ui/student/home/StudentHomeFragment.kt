package dynamic.school.ui.student.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import dynamic.school.base.BaseFragment
import dynamic.school.base.UserSession
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.HomeCategoryCardModel
import dynamic.school.databinding.FragmentHomeBinding
import dynamic.school.ui.teacher.home.SubCategoryItem

/**
 * The student's (or parent's) home: shortcuts (dashboard, profile, notifications, switch student,
 * my QR code) and category cards whose tiles open the student screens.
 */
class StudentHomeFragment : BaseFragment(), HomeCategoryProvider {

    lateinit var binding: FragmentHomeBinding

    val navArgs: StudentHomeFragmentArgs get() = StudentHomeFragmentArgs.fromBundle(arguments)

    val adapter by lazy {
        HomeCategoryAdapter(this, false) { id -> NavHostFragment.findNavController(this).navigate(id) }
    }

    override fun getCategoryItems(category: HomeCategoryCardModel, compactMode: Boolean): List<SubCategoryItem> =
        TILES[category.title].orEmpty().let { if (compactMode) it.take(3) else it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.tvWelcome.text = "Welcome, ${UserSession.loginResponse?.name ?: "Student"}"
        SHORTCUTS.forEachIndexed { action, label ->
            binding.layoutShortcuts.addView(MaterialButton(requireContext()).apply {
                text = label
                setOnClickListener(StudentHomeNavListener(this@StudentHomeFragment, action))
            })
        }
        binding.rvCategories.adapter = adapter
        if (adapter.categories.isEmpty()) {
            TILES.keys.forEach { adapter.categories.add(HomeCategoryCardModel(it, "", R.color.green_primary, false, true)) }
        }
        return binding.root
    }

    companion object {
        const val HOME_TAG = 0
        private val SHORTCUTS = listOf("Dashboard", "My profile", "Notifications", "Switch student", "My QR code")
        private val TILES = linkedMapOf(
            R.string.home_academics to listOf(
                SubCategoryItem(R.id.studentAttendanceFragment, "My attendance"),
                SubCategoryItem(R.id.performanceFragment, "Performance"),
                SubCategoryItem(R.id.eventCalendarFragment, "Event calendar"),
                SubCategoryItem(R.id.stdRunningClassesFragment, "Online classes"),
                SubCategoryItem(R.id.stdPastClassesFragment, "Past online classes"),
                SubCategoryItem(R.id.quizFragment, "LMS quiz"),
            ),
            R.string.home_exams to listOf(
                SubCategoryItem(R.id.onlineExamListFragment, "Online exams"),
                SubCategoryItem(R.id.idVerificationFragment, "Start an exam"),
                SubCategoryItem(R.id.exam_evaluate, "Exam evaluation"),
            ),
            R.string.home_fees to listOf(
                SubCategoryItem(R.id.feeDetailsFragment, "Fee details"),
            ),
            R.string.home_requests to listOf(
                SubCategoryItem(R.id.my_leave_list, "My leave"),
                SubCategoryItem(R.id.myComplaintsFragment, "My complaints"),
                SubCategoryItem(R.id.studentFeedbackFragment, "Feedback"),
                SubCategoryItem(R.id.updatePasswordFragment, "Change password"),
            ),
            R.string.home_transport to listOf(
                SubCategoryItem(R.id.userMapsActivity, "Track school bus"),
            ),
        )
    }
}
