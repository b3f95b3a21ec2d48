package dynamic.school.ui.teacher.groupresultsummary.groupMarkObtained

import dynamic.school.data.model.teachermodel.screen.GroupMarkDetail
import dynamic.school.ui.teacher.TextRowAdapter

/** A student's marks obtained per subject; a tap hands the subject to [onClick]. */
class MarkObtainedAdapter(onClick: (GroupMarkDetail) -> Unit) :
    TextRowAdapter<GroupMarkDetail>({ item, _ -> onClick(item) }, { "${it.subjectName}: ${it.obtainMark} / ${it.fM}" }) {

    val itemList get() = items
}
