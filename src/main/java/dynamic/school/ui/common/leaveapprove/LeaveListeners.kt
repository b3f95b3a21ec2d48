/*
 * Small listeners for the leave screens. One opens an employee leave's document link, one reports
 * a tapped day group, and one filters the request list by leave type through the fragment.
 */
package dynamic.school.ui.common.leaveapprove

import android.view.View
import android.widget.AdapterView
import com.melderel.widget.SharedClickListener
import dynamic.school.data.model.LeaveType
import dynamic.school.data.model.commonmodel.leave.GetEmpLeaveReqListResponse
import dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse
import kotlin.jvm.internal.Ref

/** Tap on an employee leave's documents: opens the last one as any document link does. */
class LeaveDetailClickListener(private val leave: GetEmpLeaveReqListResponse.LeaveColl, which: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Only the last document is opened. With no documents, or no path, the tap does nothing.
        leave.documentColl.lastOrNull()?.docPath?.let { SharedClickListener(it).onClick(v) }
    }
}

/** Tap on a day row of [LeaveApproveAdapter]: reports that group's day. */
class LeaveGroupClickListener(
    private val onItemClick: (String) -> Unit,
    private val group: Pair<String, List<GetStdLeaveReqListResponse.LeaveColl>>,
    which: Int,
) : View.OnClickListener {
    /**
     * The reported day is the group key built by the fragment's grouping.
     */
    override fun onClick(v: View) = onItemClick(group.first)
}

/** Leave-type spinner: position 0 ("Leave Type") shows all requests, position n the type leaveList[n - 1]. */
class LeaveTypeSelectionListener(
    private val fragment: LeaveRequestListFragment,
    private val leaveList: Ref.ObjectRef<List<LeaveType>>,
) : AdapterView.OnItemSelectedListener {
    /**
     * Position 0 gives index -1, where getOrNull returns null, which means all types. Position 2
     * gives leaveList[1].
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
        fragment.filterByLeaveType(leaveList.element.getOrNull(position - 1)?.name)

    /**
     * Nothing to do, since the current filter stays as it is.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
