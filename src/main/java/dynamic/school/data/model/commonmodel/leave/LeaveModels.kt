/*
 * Gson targets for the leave-request lists the server returns to employees and to students. The
 * employee reply pairs balances per leave type with the requests, and the student reply holds only
 * requests, each with the requester's photo. The types are nested per owner, so the two
 * DocumentColl classes are distinct types even though their fields match, and code that handles
 * both lists must map between them.
 */
package dynamic.school.data.model.commonmodel.leave

/** An employee's leave balances and leave requests. */
data class GetEmpLeaveReqListResponse(
    val balanceColl: List<BalanceColl> = emptyList(),
    val leaveColl: List<LeaveColl> = emptyList(),
) {
    /**
     * Remaining leave of one type; balanceQty is a Double, so a balance such as 1.5 fits.
     */
    data class BalanceColl(val employeeId: Int = 0, val leaveType: String = "", val balanceQty: Double = 0.0)

    /** One leave request; [approvedTypeId] 1 pending, 2 approved, 4 denied. [aprovedLogDate] is the server's spelling. */
    data class LeaveColl(
        val leaveType: String = "", val logDateTime: String = "", val approvedBy: String = "", val aprovedLogDate: String = "",
        val dateFrom: String = "", val dateTo: String = "", val totalDays: Int = 0, val remarks: String = "",
        val approvedRemarks: String = "", val documentColl: List<DocumentColl> = emptyList(), val approvedTypeId: Int = 0,
    ) {
        /**
         * An attached document; docPath may be null, so a row can exist without a file path.
         */
        data class DocumentColl(val docPath: String? = null)
    }
}

/** Students' leave requests. */
data class GetStdLeaveReqListResponse(val leaveColl: List<LeaveColl> = emptyList()) {
    /** As the employee's LeaveColl, with the student's [photoPath]. */
    data class LeaveColl(
        val photoPath: String = "", val leaveType: String = "", val logDateTime: String = "", val approvedBy: String = "",
        val aprovedLogDate: String = "", val dateFrom: String = "", val dateTo: String = "", val totalDays: Int = 0,
        val remarks: String = "", val approvedRemarks: String = "", val documentColl: List<DocumentColl> = emptyList(),
        val approvedTypeId: Int = 0,
    ) {
        /**
         * Same shape as the employee DocumentColl, but a separate type.
         */
        data class DocumentColl(val docPath: String? = null)
    }
}
