package dynamic.school.ui.teacher.absent.vp.classwise

import android.os.Bundle
import android.view.View
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.teacher.absent.AbsentListFragment
import dynamic.school.ui.teacher.absent.vp.AbsenteePagerAdapter

/** Today's absentees by class section (groups with none are left out). */
class ClasswiseAbsentFragment : AbsentListFragment("class") {

    val adapterDelegate: Lazy<AbsenteePagerAdapter> = lazy { AbsenteePagerAdapter { _, position -> openDetail(position) } }
    override val listAdapter get() = adapterDelegate.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        absentees().observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
