/*
 * Shows the signed-in user's own leave requests. LeaveViewModel loads student or employee requests
 * and leave types. The fragment picks the kind by the session's user group and fills the matching
 * adapter. For student requests it also wires three filter buttons to the loaded data.
 * DocumentNames gives employee documents a display name.
 */
package dynamic.school.ui.common.myleave

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melderel.widget.SharedClickListener
import dynamic.school.base.UserSession
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.leave.GetEmpLeaveReqListResponse
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.FragmentMyLeaveListBinding
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.BoundFragment
import dynamic.school.ui.common.loadResource

/** Leave requests (student and employee) and leave types from the school server. */
class LeaveViewModel : BaseViewModel() {
    /**
     * Each getter starts a new load on every call.
     */
    fun getStdLeaveRequests() = loadResource { apiService.getStdLeaveReqList() }

    fun getEmpLeaveRequests() = loadResource { apiService.getEmpLeaveReqList() }

    fun getLeaveTypes() = loadResource { apiService.getLeaveTypes() }
}

/** Names an employee leave document by its file name. */
object DocumentNames : (GetEmpLeaveReqListResponse.LeaveColl.DocumentColl) -> CharSequence? {
    /**
     * Takes the text after the last slash, so "docs/note.pdf" gives "note.pdf". Returns null when
     * there is no path.
     */
    override fun invoke(d: GetEmpLeaveReqListResponse.LeaveColl.DocumentColl) = d.docPath?.substringAfterLast('/')
}

/**
 * The signed-in user's own leave requests: a student's or parent's with pending/approved/denied
 * filters, an employee's as one list; the add button opens the leave request form.
 */
class MyLeaveListFragment : BoundFragment<FragmentMyLeaveListBinding>(R.layout.fragment_my_leave_list) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnAddLeave.setOnClickListener(SharedClickListener(this))
        val vm = ViewModelProvider(this).get(LeaveViewModel::class.java)
        // Groups 3 and 4 take the student branch. With no session the group counts as 3.
        if ((UserSession.loginResponse?.userGroup ?: 3) in 3..4) {
            val adapter = StdLeaveAdapter {}
            binding.rvLeaves.adapter = adapter
            vm.getStdLeaveRequests().observe(viewLifecycleOwner) {
                if (it.status == Resource.Status.ERROR) showMessage(it.exception?.message)
                val data = it.data ?: return@observe
                // Items are appended, so a second emission with data adds the whole list again.
                adapter.leaves.addAll(data.leaveColl)
                adapter.notifyDataSetChanged()
                // The filter buttons are wired only after data arrives and hold that response. The
                // last argument selects the filter.
                binding.btnPending.setOnClickListener(LeaveFilterListener(adapter, data, 0))
                binding.btnApproved.setOnClickListener(LeaveFilterListener(adapter, data, 1))
                binding.btnDenied.setOnClickListener(LeaveFilterListener(adapter, data, 2))
            }
        } else {
            // Employees get no filter buttons.
            binding.layoutFilter.visibility = View.GONE
            val adapter = EmpLeaveAdapter {}
            binding.rvLeaves.adapter = adapter
            vm.getEmpLeaveRequests().observe(viewLifecycleOwner) {
                if (it.status == Resource.Status.ERROR) showMessage(it.exception?.message)
                // Without data the observer returns before touching the adapter.
                adapter.leaves.addAll(it.data?.leaveColl ?: return@observe)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
