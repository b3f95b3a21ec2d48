package dynamic.school.ui.teacher.resultsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.BaseFragment
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.ResultStudentModel
import dynamic.school.data.model.teachermodel.screen.ResultSummaryModel
import dynamic.school.databinding.FragmentTeacherResultSummaryBinding
import dynamic.school.databinding.ItemTeacherResultSummaryBinding
import dynamic.school.ui.teacher.marks.classtest.ViewClickListener

/**
 * An exam's result summary (argument "examId", 1 by default): each student's GPA with a remark
 * to write; "Save comments" posts the remarks given. "Group results" opens the group summary.
 */
class ResultSummaryFragment : BaseFragment() {

    lateinit var binding: FragmentTeacherResultSummaryBinding
    private lateinit var viewModel: ResultSummaryViewModel
    var examId = 1
    private var summary = ResultSummaryModel()

    fun getSummaryData() = summary

    fun getResultSummaryViewModel() = viewModel

    fun showProgress() = showProgressDialog("Saving comments...")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        examId = arguments?.getInt("examId", 1) ?: 1
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_result_summary, container, false)
        viewModel = ViewModelProvider(this).get(ResultSummaryViewModel::class.java)
        binding.rvList.adapter = StudentAdapter()
        binding.btnSave.setOnClickListener(ViewClickListener(this))
        binding.btnGroupResult.setOnClickListener { findNavController().navigate(R.id.groupResultSummaryFragment) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getResultSummary(examId).observe(viewLifecycleOwner, ResultObserver(this, 0))
    }

    fun showSummary(data: ResultSummaryModel) {
        summary = data
        binding.rvList.adapter?.notifyDataSetChanged()
    }

    /** Students with an editable remark (kept on the first subject's row, as saved). */
    private inner class StudentAdapter : RecyclerView.Adapter<StudentAdapter.Holder>() {
        inner class Holder(val binding: ItemTeacherResultSummaryBinding) : RecyclerView.ViewHolder(binding.root) {
            var student: ResultStudentModel? = null

            init {
                binding.etRemarks.doAfterTextChanged { text ->
                    student?.detailsColl?.firstOrNull()?.studentRemarks = text?.toString()?.takeIf { it.isNotBlank() }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(BindingInflater.inflate(parent, R.layout.item_teacher_result_summary, parent, false) as ItemTeacherResultSummaryBinding)

        override fun getItemCount() = summary.dataColl.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val student = summary.dataColl[position]
            holder.student = null
            holder.binding.tvName.text = "${student.name}: GPA ${student.gPA}"
            holder.binding.etRemarks.setText(student.detailsColl.firstOrNull()?.studentRemarks)
            holder.student = student
        }
    }
}
