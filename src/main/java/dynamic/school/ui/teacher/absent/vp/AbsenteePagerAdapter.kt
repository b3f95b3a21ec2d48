/*
 * Turns absentee groups into text rows through TextRowAdapter. Each label is made of the non-empty
 * class, section and subject names, followed by the absent count. With fullPage set, every row
 * view is stretched to match its parent, so the same adapter can feed a ViewPager2.
 */
package dynamic.school.ui.teacher.absent.vp

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.data.model.teachermodel.absentee.AbsenteeModel
import dynamic.school.ui.teacher.TextRowAdapter

/** Absentee groups as list rows or, with [fullPage], as the pages of a ViewPager2. */
class AbsenteePagerAdapter(private val fullPage: Boolean = false, onClick: ((AbsenteeModel, Int) -> Unit)? = null) :
    TextRowAdapter<AbsenteeModel>(onClick, { group ->
        listOf(group.className, group.sectionName, group.subjectName).filter(String::isNotEmpty)
            .joinToString(" ", postfix = ": ${group.noOfStudent} absent")
    }) {

    // ViewPager2 needs every page to match the pager's size, so page views get MATCH_PARENT in
    // both directions. A group with class "5", section "A" and an empty subject gets the label "5
    // A: 3 absent".
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = super.onCreateViewHolder(parent, viewType).apply {
        if (fullPage) view.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }
}
