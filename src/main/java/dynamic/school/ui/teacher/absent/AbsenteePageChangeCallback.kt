package dynamic.school.ui.teacher.absent

import androidx.viewpager2.widget.ViewPager2
import dynamic.school.data.model.teachermodel.absentee.AbsenteeModel

/** Swiping the absentee pager shows the students of the group now on screen. */
class AbsenteePageChangeCallback(
    private val fragment: AbsenteeDetailFragment,
    private val list: List<AbsenteeModel>,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.currentPosition = position
        fragment.showAbsentee(list[position])
    }
}
