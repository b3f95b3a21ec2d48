package dynamic.school.ui.common.studentremarks

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.BaseFragment
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.StudentRemarksParam
import dynamic.school.data.model.teachermodel.AddRemarksRequestParam
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.FragmentStudentRemarksListBinding
import dynamic.school.databinding.ItemStudentRemarkBinding
import dynamic.school.ui.common.BindingHolder
import dynamic.school.ui.common.bottomsheets.addremarks.AddRemarksListener
import dynamic.school.ui.common.myleave.ClickActionListener

/**
 * Remarks given to a student (argument "studentId") or a class ("classId"); the add button opens
 * the add-remarks sheet, whose remark is saved here and the list reloaded.
 */
class StudentRemarksListFragment : BaseFragment(), AddRemarksListener {
    lateinit var binding: FragmentStudentRemarksListBinding
    val studentId: Int get() = arguments?.getInt("studentId") ?: 0
    val classId: Int get() = arguments?.getInt("classId") ?: 0
    private val viewModel by lazy { ViewModelProvider(this).get(StudentRemarksViewModel::class.java) }
    private val adapter = RemarksAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_remarks_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvRemarks.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRemarks.adapter = adapter
        binding.btnAddRemarks.setOnClickListener(ClickActionListener(this))
        loadRemarks()
    }

    /** The query for this screen: a 0 id is left out. */
    fun remarksParam() = StudentRemarksParam(studentId.takeIf { it != 0 }, classId.takeIf { it != 0 })

    private fun loadRemarks() {
        viewModel.getRemarks(remarksParam()).observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) adapter.submit(it.data.orEmpty())
            else if (it.status == Resource.Status.ERROR) showMessage(it.exception?.message)
        }
    }

    /** Saves the remark for this student (or, on a class, for the student chosen as "remarks for"). */
    override fun onAddRemarks(param: AddRemarksRequestParam, attachment: Uri?) {
        param.studentId = if (studentId != 0) studentId else param.remarksForId
        showProgressDialog("Saving...")
        viewModel.addRemarks(param).observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.LOADING) return@observe
            hideProgress()
            showMessage(it.data?.msg ?: it.exception?.message)
            if (it.data?.isSuccess == true) loadRemarks()
        }
    }

    /** Rows of date, description and points. */
    private class RemarksAdapter : RecyclerView.Adapter<BindingHolder<ItemStudentRemarkBinding>>() {
        private val items = ArrayList<AddRemarksRequestParam>()

        fun submit(list: List<AddRemarksRequestParam>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
            BindingInflater.inflate(parent, R.layout.item_student_remark, parent, false) as ItemStudentRemarkBinding
        )

        override fun onBindViewHolder(holder: BindingHolder<ItemStudentRemarkBinding>, position: Int) {
            val remark = items[position]
            holder.binding.tvDate.text = remark.forDate
            holder.binding.tvDescription.text = remark.description
            holder.binding.tvPoint.text = "Points: ${remark.point}"
        }

        override fun getItemCount() = items.size
    }
}
