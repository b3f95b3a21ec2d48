package dynamic.school.ui.common.myleave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melderel.widget.a_2
import dynamic.school.base.BaseFragment
import dynamic.school.base.UserSession
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.FragmentMyLeaveListBinding

/**
 * The signed-in user's own leave requests: a student's (or parent's) with pending/approved/denied filters, an
 * employee's (admin or teacher) as one list. The add button opens the leave request form.
 */
class MyLeaveListFragment : BaseFragment() {
    lateinit var binding: FragmentMyLeaveListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_leave_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvLeaves.layoutManager = LinearLayoutManager(requireContext())
        binding.btnAddLeave.setOnClickListener(a_2(this))
        val viewModel = ViewModelProvider(this).get(LeaveViewModel::class.java)
        if ((UserSession.loginResponse?.userGroup ?: STUDENT) in STUDENT..PARENT) {
            val adapter = StdLeaveAdapter {}
            binding.rvLeaves.adapter = adapter
            viewModel.getStdLeaveRequests().observe(viewLifecycleOwner) { res ->
                val data = res.data
                if (res.status == Resource.Status.SUCCESS && data != null) {
                    adapter.leaves.clear()
                    adapter.leaves.addAll(data.leaveColl)
                    adapter.notifyDataSetChanged()
                    binding.btnPending.setOnClickListener(LeaveFilterListener(adapter, data, 0))
                    binding.btnApproved.setOnClickListener(LeaveFilterListener(adapter, data, 1))
                    binding.btnDenied.setOnClickListener(LeaveFilterListener(adapter, data, 2))
                } else if (res.status == Resource.Status.ERROR) showMessage(res.exception?.message)
            }
        } else {
            binding.layoutFilter.visibility = View.GONE
            val adapter = EmpLeaveAdapter {}
            binding.rvLeaves.adapter = adapter
            viewModel.getEmpLeaveRequests().observe(viewLifecycleOwner) { res ->
                if (res.status == Resource.Status.SUCCESS) {
                    adapter.leaves.clear()
                    adapter.leaves.addAll(res.data?.leaveColl.orEmpty())
                    adapter.notifyDataSetChanged()
                } else if (res.status == Resource.Status.ERROR) showMessage(res.exception?.message)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        private const val STUDENT = 3
        private const val PARENT = 4
    }
}
