package dynamic.school.ui.admin.accountandinventory.dayBook

import dynamic.school.utils.DateRangeCallback

/** Date-range choice of DayBookFragment: shown there, and the report reloads for it. */
class DayBookDateRangeListener(fragment: DayBookFragment) : DateRangeCallback by fragment
