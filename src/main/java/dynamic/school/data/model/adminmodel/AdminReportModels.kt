package dynamic.school.data.model.adminmodel

/** Request for a period ("yyyy-MM-dd", both days included) of an admin report; [report] names an account report. */
data class DateRangeParam(val fromDate: String = "", val toDate: String = "", val report: String = "")

/** One row of an account or inventory report: a group or ledger, its amount and its detail lines. */
data class AccountRowModel(val title: String = "", val amount: Double = 0.0, val details: List<String> = emptyList())

/** An IP address the app may (or may not) be used from. */
data class IpAddressModel(val ipAddress: String = "", val isAllowed: Boolean = true)

/** One school vehicle and its route. */
data class TransportModel(val vehicleNo: String = "", val routeName: String = "", val driverName: String = "", val contactNo: String = "")

/** A notification to the chosen recipients (names joined with ", "). */
data class SendNotificationParam(val title: String = "", val message: String = "", val recipients: String = "", val attachment: String? = null)

/** Students of one subject who got one grade in an exam. */
data class GradeEvaluationModel(val subjectName: String = "", val grade: String = "", val noOfStudent: Int = 0)

/** Marks of one subject in an exam. */
data class MarksEvaluationModel(
    val subjectName: String = "", val fullMark: Double = 0.0, val highestMark: Double = 0.0, val averageMark: Double = 0.0, val passPercent: Double = 0.0,
)

/** Request for the toppers of an exam; [type] is "class", "section" or "subject". */
data class TopperParam(val examTypeId: Int = 0, val type: String = "class")

/** One topper of an exam. */
data class TopperModel(val rank: Int = 0, val name: String = "", val className: String = "", val subjectName: String = "", val percentage: Double = 0.0)
