package dynamic.school.ui.common.onlineexamdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamModel
import dynamic.school.databinding.FragmentPassedExamListBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver

/** Page of passed online exams, filtered by the subject or the exam-type spinner. */
class PassedExamListFragment : BaseFragment() {
    lateinit var binding: FragmentPassedExamListBinding
    val examAdapter = OnlineExamAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_passed_exam_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvExams.layoutManager = LinearLayoutManager(requireContext())
        binding.rvExams.adapter = examAdapter
        ViewModelProvider(this).get(OnlineExamViewModel::class.java).getOnlineExamList()
            .observe(viewLifecycleOwner, ResourceObserver(this))
    }

    /** Shows [exams] in the list. */
    fun showExams(exams: List<OnlineExamModel>) {
        examAdapter.items.clear()
        examAdapter.items.addAll(exams)
        examAdapter.notifyDataSetChanged()
    }
}
