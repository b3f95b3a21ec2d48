package dynamic.school.data.model.adminmodel

/** Request for a period of admin reports ("yyyy-MM-dd", both days included). */
data class DateRangeParam(val fromDate: String = "", val toDate: String = "")
