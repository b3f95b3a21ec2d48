package dynamic.school.ui.common.mycomplaints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentMyComplaintsBinding

/** The user's complaints (a fixed placeholder list) with a button that opens [PostComplaintSheet]. */
class MyComplaintsFragment : BaseFragment() {
    lateinit var binding: FragmentMyComplaintsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_complaints, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvComplaints.layoutManager = LinearLayoutManager(requireContext())
        binding.rvComplaints.adapter = ComplaintsAdapter { showMessage("Complaint details are not available yet") }
        binding.btnPostComplaint.setOnClickListener {
            PostComplaintSheet().show(childFragmentManager, PostComplaintSheet::class.simpleName)
        }
    }
}
