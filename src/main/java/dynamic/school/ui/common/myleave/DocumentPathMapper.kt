package dynamic.school.ui.common.myleave

import dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse

/** Maps a leave document to its file path. */
object DocumentPathMapper : Function1<GetStdLeaveReqListResponse.LeaveColl.DocumentColl, String?> {
    /**
     * Returns null when the document has no path, so callers must handle null.
     */
    override fun invoke(p1: GetStdLeaveReqListResponse.LeaveColl.DocumentColl): String? {
        return p1.docPath
    }

}
