package dynamic.school.ui.teacher.complaint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.TeacherFeedbackModel
import dynamic.school.databinding.FragmentTeacherFormBinding
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.TextRowAdapter
import dynamic.school.ui.teacher.onLoaded
import dynamic.school.ui.teacher.onSaved
import dynamic.school.ui.teacher.value

/** Complaints and feedback: a subject and description to post, and those posted before; Back closes. */
class ComplaintAndFeedbackFragment : BaseFragment() {

    private lateinit var binding: FragmentTeacherFormBinding
    private lateinit var viewModel: TeacherViewModel
    private val adapter = TextRowAdapter<TeacherFeedbackModel> { "${it.subject}\n${it.description}" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_form, container, false)
        viewModel = ViewModelProvider(this).get(TeacherViewModel::class.java)
        binding.btnBack.visibility = View.VISIBLE
        binding.btnBack.setOnClickListener(ClickActionListener(this))
        binding.tilTitle.hint = "Subject"
        binding.tilDetail.hint = "Complaint or feedback"
        binding.btnSave.text = "Post"
        binding.btnSave.setOnClickListener { post() }
        binding.rvList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = load()

    private fun load() = viewModel.load { getTeacherFeedbacks() }
        .observe(viewLifecycleOwner) { onLoaded(it) { rows -> adapter.submit(rows) } }

    private fun post() {
        binding.tilDetail.error = if (binding.etDetail.value().isEmpty()) "Write the complaint or feedback" else null
        if (binding.etDetail.value().isEmpty()) return
        val model = TeacherFeedbackModel(binding.etTitle.value(), binding.etDetail.value())
        showProgressDialog("Posting...")
        viewModel.load { saveTeacherFeedback(model) }.observe(viewLifecycleOwner) { res ->
            onSaved(res) {
                binding.etTitle.setText("")
                binding.etDetail.setText("")
                load()
            }
        }
    }
}
