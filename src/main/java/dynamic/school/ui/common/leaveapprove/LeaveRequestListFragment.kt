package dynamic.school.ui.common.leaveapprove

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.FragmentLeaveRequestListBinding
import dynamic.school.ui.common.FilePathAdapter
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.common.myleave.LeaveViewModel
import dynamic.school.ui.common.myleave.StdLeaveAdapter

/**
 * Approver's view of student leave requests: one row per request day with counts per status,
 * filtered by the leave-type spinner; tapping a day lists that day's documents and requests below.
 */
class LeaveRequestListFragment : BaseFragment() {
    lateinit var binding: FragmentLeaveRequestListBinding
    private var leaves: List<GetStdLeaveReqListResponse.LeaveColl> = emptyList()
    private val groupAdapter = LeaveApproveAdapter { showDay(it) }
    private val dayAdapter = StdLeaveAdapter {}
    private val documentAdapter = FilePathAdapter { _, _ -> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leave_request_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvGroups.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGroups.adapter = groupAdapter
        binding.rvDocuments.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDocuments.adapter = documentAdapter
        binding.rvLeaves.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLeaves.adapter = dayAdapter
        val viewModel = ViewModelProvider(this).get(LeaveViewModel::class.java)
        viewModel.getLeaveTypes().observe(viewLifecycleOwner, ResourceObserver(this))
        viewModel.getStdLeaveRequests().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    leaves = it.data?.leaveColl.orEmpty()
                    filterByLeaveType(null)
                }
                Resource.Status.ERROR -> showMessage(it.exception?.message)
                else -> {}
            }
        }
    }

    /** Groups the requests of [leaveType] (all when null) by request day, newest day first. */
    fun filterByLeaveType(leaveType: String?) {
        groupAdapter.groups = leaves.filter { leaveType == null || it.leaveType == leaveType }
            .groupBy { it.logDateTime.substringBefore('T') }.toList().sortedByDescending { it.first }
        groupAdapter.notifyDataSetChanged()
        showDay("")
    }

    private fun showDay(day: String) {
        dayAdapter.leaves.clear()
        groupAdapter.groups.firstOrNull { it.first == day }?.let { dayAdapter.leaves.addAll(it.second) }
        dayAdapter.notifyDataSetChanged()
        documentAdapter.items.clear()
        dayAdapter.leaves.flatMap { it.documentColl }.mapNotNullTo(documentAdapter.items) { it.docPath }
        documentAdapter.notifyDataSetChanged()
        binding.tvSelectedDay.text = if (day.isEmpty()) "Tap a day to see its requests" else "Requests of $day"
    }
}
