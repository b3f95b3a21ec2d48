/*
 * Lists student leave requests for an approver. Leave types go to a ResourceObserver. The request
 * list is cached in leaves, and then filterByLeaveType rebuilds the day groups and clears the
 * detail lists. showDay fills in the chosen day's requests and their document paths. The type
 * spinner calls filterByLeaveType, which shows nothing until leaves has loaded.
 */
package dynamic.school.ui.common.leaveapprove

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.FragmentLeaveRequestListBinding
import dynamic.school.ui.common.BoundFragment
import dynamic.school.ui.common.FilePathAdapter
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.common.myleave.LeaveViewModel
import dynamic.school.ui.common.myleave.StdLeaveAdapter

/**
 * Approver's view of student leave requests: a row per request day with counts per status,
 * filtered by leave type; a tapped day lists its requests and their documents below.
 */
class LeaveRequestListFragment : BoundFragment<FragmentLeaveRequestListBinding>(R.layout.fragment_leave_request_list) {
    /**
     * The full, unfiltered list from the last response that carried data. Every filter starts from
     * it.
     */
    private var leaves = emptyList<GetStdLeaveReqListResponse.LeaveColl>()
    private val groupAdapter = LeaveApproveAdapter { showDay(it) }
    private val dayAdapter = StdLeaveAdapter {}
    private val documentAdapter = FilePathAdapter { _, _ -> }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvGroups.adapter = groupAdapter
        binding.rvDocuments.adapter = documentAdapter
        binding.rvLeaves.adapter = dayAdapter
        val vm = ViewModelProvider(this).get(LeaveViewModel::class.java)
        vm.getLeaveTypes().observe(viewLifecycleOwner, ResourceObserver(this))
        vm.getStdLeaveRequests().observe(viewLifecycleOwner) {
            // The error is shown, and the data check below still runs.
            if (it.status == Resource.Status.ERROR) showMessage(it.exception?.message)
            // Responses without data keep the previous list.
            leaves = it.data?.leaveColl ?: return@observe
            // A new list is always shown for all types, whatever the spinner shows.
            filterByLeaveType(null)
        }
    }

    /** Groups the requests of [leaveType] (all when null) by request day, newest first. */
    fun filterByLeaveType(leaveType: String?) {
        groupAdapter.groups = leaves.filter { leaveType == null || it.leaveType == leaveType }
            .groupBy { it.logDateTime.substringBefore('T') }.toList().sortedByDescending { it.first }
        groupAdapter.notifyDataSetChanged()
        // An empty day clears the day list and the document list, unless some group's day is
        // empty.
        showDay("")
    }

    private fun showDay(day: String) {
        // The adapters' own lists are changed in place and then notified.
        dayAdapter.leaves.clear()
        groupAdapter.groups.find { it.first == day }?.let { dayAdapter.leaves.addAll(it.second) }
        dayAdapter.notifyDataSetChanged()
        documentAdapter.items.clear()
        // Documents of all the day's requests, dropping those without a path.
        dayAdapter.leaves.flatMap { it.documentColl }.mapNotNullTo(documentAdapter.items) { it.docPath }
        documentAdapter.notifyDataSetChanged()
    }
}
