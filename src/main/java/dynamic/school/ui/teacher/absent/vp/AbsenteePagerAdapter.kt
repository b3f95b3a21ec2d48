package dynamic.school.ui.teacher.absent.vp

import android.view.ViewGroup
import dynamic.school.data.model.teachermodel.absentee.AbsenteeModel
import dynamic.school.ui.teacher.TextRowAdapter

/** Absentee groups as rows of a list, or (with [fullPage]) as the pages of a ViewPager2. */
class AbsenteePagerAdapter(private val fullPage: Boolean = false, onClick: ((AbsenteeModel, Int) -> Unit)? = null) :
    TextRowAdapter<AbsenteeModel>(onClick, { title(it) }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = super.onCreateViewHolder(parent, viewType).apply {
        if (fullPage) view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        /** "Class 5 A - Science: 3 absent" (subject only when the group has one). */
        fun title(item: AbsenteeModel) = buildString {
            append("${item.className} ${item.sectionName}")
            if (item.subjectName.isNotEmpty()) append(" - ${item.subjectName}")
            append(": ${item.noOfStudent} absent")
        }
    }
}
