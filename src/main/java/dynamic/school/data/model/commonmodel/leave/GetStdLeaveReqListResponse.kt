package dynamic.school.data.model.commonmodel.leave

/** Students' leave requests. */
data class GetStdLeaveReqListResponse(val leaveColl: List<LeaveColl> = emptyList()) {

    /** One leave request; [approvedTypeId] 1 pending, 2 approved, 4 denied. [aprovedLogDate] is the server's spelling. */
    data class LeaveColl(
        val leaveRequestId: Int = 0,
        val studentId: Int = 0,
        val name: String = "",
        val className: String = "",
        val photoPath: String = "",
        val leaveType: String = "",
        val logDateTime: String = "",
        val approvedBy: String = "",
        val aprovedLogDate: String = "",
        val dateFrom: String = "",
        val dateTo: String = "",
        val totalDays: Int = 0,
        val remarks: String = "",
        val approvedRemarks: String = "",
        val documentColl: List<DocumentColl> = emptyList(),
        val approvedTypeId: Int = 0,
    ) {
        /** A document attached to the request. */
        data class DocumentColl(val docPath: String? = null)
    }
}
