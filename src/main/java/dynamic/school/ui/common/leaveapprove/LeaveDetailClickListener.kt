package dynamic.school.ui.common.leaveapprove

import android.view.View
import com.melderel.widget.a_2
import dynamic.school.data.model.commonmodel.leave.GetEmpLeaveReqListResponse

/**
 * Tap on an employee leave's documents: opens the last document the way a_2's document case does
 * (".pdf" in FileViewActivity, else the image viewer); no path, nothing.
 */
class LeaveDetailClickListener(
    private val leave: GetEmpLeaveReqListResponse.LeaveColl,
    @Suppress("UNUSED_PARAMETER") which: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val docPath = leave.documentColl.lastOrNull()?.docPath
        if (!docPath.isNullOrEmpty()) a_2(docPath).onClick(v)
    }
}
