package dynamic.school.ui.admin.dashboard.one

import dynamic.school.data.model.commonmodel.event.SchoolEventModel

/** A tap on a dashboard event: shows its name, dates and description. */
class EventCalendarListener(private val fragment: Dashboard1Fragment) : (SchoolEventModel) -> Unit {
    override fun invoke(event: SchoolEventModel) {
        fragment.showMessage("${event.name}: ${event.fromDateAD.orEmpty()} - ${event.toDateAD.orEmpty()} ${event.description.orEmpty()}")
    }
}
