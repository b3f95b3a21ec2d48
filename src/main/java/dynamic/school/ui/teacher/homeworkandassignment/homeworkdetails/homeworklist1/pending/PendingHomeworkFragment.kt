package dynamic.school.ui.teacher.homeworkandassignment.homeworkdetails.homeworklist1.pending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.HomeworkIdParam
import dynamic.school.data.model.teachermodel.screen.HomeworkStudentModel
import dynamic.school.databinding.FragmentTeacherListBinding
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.TextRowAdapter
import dynamic.school.ui.teacher.onLoaded

/** Students whose homework (argument "homeworkId") is not done yet; "Send notice" writes to them. */
class PendingHomeworkFragment : BaseFragment() {

    private val adapter = TextRowAdapter<HomeworkStudentModel> { "${it.name}: ${it.checkStatus ?: "Not submitted"}" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentTeacherListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_list, container, false)
        binding.rvList.adapter = adapter
        binding.btnAdd.visibility = View.VISIBLE
        binding.btnAdd.text = "Send notice"
        binding.btnAdd.setOnClickListener(ClickActionListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val param = HomeworkIdParam(arguments?.getInt("homeworkId") ?: 0)
        ViewModelProvider(this).get(TeacherViewModel::class.java).load { getHomeworkStudents(param) }
            .observe(viewLifecycleOwner) { res -> onLoaded(res) { rows -> adapter.submit(rows.filter { it.checkStatus != "DONE" }) } }
    }
}
