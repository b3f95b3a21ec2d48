package dynamic.school.ui.teacher.groupresultsummary.groupMarkObtained

import dynamic.school.data.model.teachermodel.screen.GroupMarkDetail
import dynamic.school.ui.teacher.TextRowAdapter

/** A student's grade per subject; a tap hands the subject to [onClick]. */
class MarkDetailsAdapter(onClick: (GroupMarkDetail) -> Unit) :
    TextRowAdapter<GroupMarkDetail>({ item, _ -> onClick(item) }, { "${it.subjectName}: grade ${it.grade}" }) {

    val itemList get() = items
}
