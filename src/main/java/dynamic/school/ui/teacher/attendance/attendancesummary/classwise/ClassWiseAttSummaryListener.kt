package dynamic.school.ui.teacher.attendance.attendancesummary.classwise

import dynamic.school.utils.DateRangeCallback

/** The date range picked for the class-wise summary: stored on the fragment, which reloads. */
class ClassWiseAttSummaryListener(private val fragment: ClassWiseAttSummaryFragment) : DateRangeCallback {

    override fun onDateRangeSelected(startLabel: String, startDate: String, endLabel: String, endDate: String) {
        fragment.fromDate = startDate
        fragment.toDate = endDate
        fragment.binding.btnDate.text = "$startLabel - $endLabel"
        fragment.loadSummary()
    }
}
