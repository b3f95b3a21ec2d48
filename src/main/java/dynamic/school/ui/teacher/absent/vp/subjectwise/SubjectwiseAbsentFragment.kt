/*
 * Lists today's subject-wise absentee groups, one row per group; a tap opens the detail pager at
 * the tapped position.
 */
package dynamic.school.ui.teacher.absent.vp.subjectwise

import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.teacher.absent.AbsentListFragment
import dynamic.school.ui.teacher.absent.absentees
import dynamic.school.ui.teacher.absent.vp.AbsenteePagerAdapter

/** Today's absentees by subject. */
class SubjectwiseAbsentFragment : AbsentListFragment("subject") {

    /**
     * Unlike the class-wise list, this adapter is built when the fragment is constructed.
     */
    val absenteeAdapter = AbsenteePagerAdapter { _, position -> openDetail(position) }

    override fun build() {
        list.adapter = absenteeAdapter
        // The type given to the base class ("subject") picks the groups to load and is also passed
        // on to the detail screen.
        absentees(absentType).observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
