package dynamic.school.ui.common.myleave

import dynamic.school.data.model.commonmodel.leave.GetEmpLeaveReqListResponse

/** Names an employee leave document by its file name (the part of the path after the last "/"). */
object DocumentNames : Function1<GetEmpLeaveReqListResponse.LeaveColl.DocumentColl, CharSequence?> {
    override fun invoke(p1: GetEmpLeaveReqListResponse.LeaveColl.DocumentColl): String? =
        p1.docPath?.substringAfterLast('/')
}
