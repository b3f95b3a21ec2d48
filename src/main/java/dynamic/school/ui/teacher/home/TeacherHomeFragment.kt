package dynamic.school.ui.teacher.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import dynamic.school.base.BaseFragment
import dynamic.school.base.UserSession
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.HomeCategoryCardModel
import dynamic.school.databinding.FragmentHomeBinding
import dynamic.school.ui.student.home.HomeCategoryAdapter
import dynamic.school.ui.student.home.HomeCategoryProvider

/** The teacher's home: category cards whose tiles open the teacher screens. */
class TeacherHomeFragment : BaseFragment(), HomeCategoryProvider {

    lateinit var binding: FragmentHomeBinding

    val adapter by lazy {
        HomeCategoryAdapter(this, false) { id -> NavHostFragment.findNavController(this).navigate(id) }
    }

    override fun getCategoryItems(category: HomeCategoryCardModel, compactMode: Boolean): List<SubCategoryItem> =
        TILES[category.title].orEmpty().let { if (compactMode) it.take(3) else it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.tvWelcome.text = "Welcome, ${UserSession.loginResponse?.name ?: "Teacher"}"
        binding.rvCategories.adapter = adapter
        if (adapter.categories.isEmpty()) {
            TILES.keys.forEach { adapter.categories.add(HomeCategoryCardModel(it, "", R.color.accentColor, false, true)) }
        }
        return binding.root
    }

    private companion object {
        val TILES = linkedMapOf(
            R.string.home_attendance to listOf(
                SubCategoryItem(R.id.addAttendanceFragment, "Take attendance"),
                SubCategoryItem(R.id.classWiseAttSummaryFragment, "Class-wise summary"),
                SubCategoryItem(R.id.studentWiseAttSummaryFrag, "Student-wise summary"),
                SubCategoryItem(R.id.classwiseAbsentFragment, "Class-wise absentees"),
                SubCategoryItem(R.id.subjectwiseAbsentFragment, "Subject-wise absentees"),
                SubCategoryItem(R.id.leaveRequestListFragment, "Leave approval"),
            ),
            R.string.home_homework to listOf(
                SubCategoryItem(R.id.homeworkListFragment, "Homework & assignments"),
                SubCategoryItem(R.id.studentRemarksListFragment, "Student remarks"),
                SubCategoryItem(R.id.heightAndWeightFragment, "Height & weight"),
            ),
            R.string.home_online_class to listOf(
                SubCategoryItem(R.id.onlineClassListFragment, "Online classes"),
                SubCategoryItem(R.id.addClassFragment, "Add online class"),
                SubCategoryItem(R.id.teacherLmsFragment, "LMS"),
            ),
            R.string.home_exams to listOf(
                SubCategoryItem(R.id.classTestFragment, "Class test marks"),
                SubCategoryItem(R.id.resultSummaryFragment, "Result summary"),
                SubCategoryItem(R.id.groupResultSummaryFragment, "Group result summary"),
                SubCategoryItem(R.id.examTimetableFragment, "Exam timetable"),
                SubCategoryItem(R.id.onlineExamListFragment, "Online exams"),
            ),
            R.string.home_lesson_plan to listOf(
                SubCategoryItem(R.id.createLessonPlanFragment, "Create lesson plan"),
                SubCategoryItem(R.id.viewLessonPlanFragment, "Lesson plans"),
                SubCategoryItem(R.id.timeTableFragment, "Timetable"),
                SubCategoryItem(R.id.myToDoListFragment, "My to-do"),
            ),
            R.string.home_staff to listOf(
                SubCategoryItem(R.id.teacherProfileFragment, "My profile"),
                SubCategoryItem(R.id.advanceListFragment, "Salary advance"),
                SubCategoryItem(R.id.assetRequestListFragment, "Asset requests"),
                SubCategoryItem(R.id.my_leave_list, "My leave"),
                SubCategoryItem(R.id.complaintAndFeedbackFragment, "Complaints & feedback"),
                SubCategoryItem(R.id.chatFragment, "Chat"),
                SubCategoryItem(R.id.eventCalendarFragment, "Event calendar"),
                SubCategoryItem(R.id.qrScanFragment, "Scan student QR"),
                SubCategoryItem(R.id.updatePasswordFragment, "Change password"),
            ),
        )
    }
}
