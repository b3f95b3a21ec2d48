package dynamic.school.ui.common.leaveapprove

import android.view.View
import android.widget.AdapterView
import dynamic.school.data.model.LeaveType
import kotlin.jvm.internal.Ref

/** Leave-type spinner: position 0 ("Leave Type") shows all requests, position n the type leaveList[n - 1]. */
class LeaveTypeSelectionListener(
    private val fragment: LeaveRequestListFragment,
    private val leaveList: Ref.ObjectRef<List<LeaveType>>,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.filterByLeaveType(leaveList.element.getOrNull(position - 1)?.name)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
