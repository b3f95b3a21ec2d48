package dynamic.school.ui.common.leaveapprove

import android.view.View
import dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse

/** Tap on a day row of [LeaveApproveAdapter]: reports that group's key (its day). */
class LeaveGroupClickListener(
    private val onItemClick: (String) -> Unit,
    private val group: Pair<String, List<GetStdLeaveReqListResponse.LeaveColl>>,
    @Suppress("UNUSED_PARAMETER") which: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        onItemClick(group.first)
    }
}
