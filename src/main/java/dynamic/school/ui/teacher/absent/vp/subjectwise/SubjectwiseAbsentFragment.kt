package dynamic.school.ui.teacher.absent.vp.subjectwise

import android.os.Bundle
import android.view.View
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.teacher.absent.AbsentListFragment
import dynamic.school.ui.teacher.absent.vp.AbsenteePagerAdapter

/** Today's absentees by subject (groups with none are left out). */
class SubjectwiseAbsentFragment : AbsentListFragment("subject") {

    val absenteeAdapter = AbsenteePagerAdapter { _, position -> openDetail(position) }
    override val listAdapter get() = absenteeAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        absentees().observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
