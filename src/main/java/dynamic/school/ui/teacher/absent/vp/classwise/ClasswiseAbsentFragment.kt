/*
 * Lists today's class-wise absentee groups, one row per group; a tap opens the detail pager at
 * that row's position.
 */
package dynamic.school.ui.teacher.absent.vp.classwise

import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.teacher.absent.AbsentListFragment
import dynamic.school.ui.teacher.absent.absentees
import dynamic.school.ui.teacher.absent.vp.AbsenteePagerAdapter

/** Today's absentees by class section. */
class ClasswiseAbsentFragment : AbsentListFragment("class") {

    /**
     * The adapter is created lazily, on first use in build. The click ignores the group and passes
     * only its position on to openDetail.
     */
    val adapterDelegate = lazy { AbsenteePagerAdapter { _, position -> openDetail(position) } }

    override fun build() {
        list.adapter = adapterDelegate.value
        // The type given to the base class ("class") picks the groups to load.
        absentees(absentType).observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
