package dynamic.school.ui.admin.staffleave.leavebalance

import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.data.model.commonmodel.leave.GetEmpLeaveReqListResponse
import dynamic.school.ui.admin.AdminListFragment
import dynamic.school.ui.common.myleave.LeaveViewModel

/** Admin › Staff leave › Balance: each employee's remaining leave. */
class LeaveBalanceFragment : AdminListFragment() {
    override fun bind() = ViewModelProvider(this)[LeaveViewModel::class.java].getEmpLeaveRequests()
        .observe(viewLifecycleOwner, ResourceObserver(this) { r: GetEmpLeaveReqListResponse -> binding.rvList.adapter = LeaveBalanceAdapter(r.balanceColl) { } })
}
