package dynamic.school.data.model

/** A kind of leave one can request. */
data class LeaveType(val leaveTypeId: Int = 0, val name: String = "")
