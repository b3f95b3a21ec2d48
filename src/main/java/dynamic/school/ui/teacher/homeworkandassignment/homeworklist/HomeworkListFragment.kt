package dynamic.school.ui.teacher.homeworkandassignment.homeworklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.enums.HomeWorkOrAssignment
import dynamic.school.data.model.teachermodel.screen.HomeworkListParam
import dynamic.school.data.model.teachermodel.screen.HomeworkModel
import dynamic.school.databinding.FragmentTeacherListBinding
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.TextRowAdapter
import dynamic.school.ui.teacher.onLoaded

/**
 * The teacher's homework ("HomeWork List") or assignments ("Assignment List", argument
 * "listTitle"); a button switches between them, Add opens the form of that kind, a tap opens the
 * homework's check screen.
 */
class HomeworkListFragment : BaseFragment() {

    lateinit var binding: FragmentTeacherListBinding
    var listTitle: String? = null
    private val adapter = TextRowAdapter<HomeworkModel>({ item, _ -> open(item) }) {
        "${it.title} (${it.className})\nDeadline: ${it.deadlineDate}"
    }

    private val type get() = if (listTitle == ASSIGNMENTS) HomeWorkOrAssignment.ASSIGNMENT else HomeWorkOrAssignment.HOMEWORK

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (listTitle == null) listTitle = arguments?.getString("listTitle") ?: HOMEWORK
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_list, container, false)
        binding.rvList.adapter = adapter
        binding.tvInfo.visibility = View.VISIBLE
        binding.btnAdd.visibility = View.VISIBLE
        binding.btnAdd.setOnClickListener(ClickActionListener(this))
        binding.btnOther.visibility = View.VISIBLE
        binding.btnOther.setOnClickListener {
            listTitle = if (listTitle == ASSIGNMENTS) HOMEWORK else ASSIGNMENTS
            load()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = load()

    private fun load() {
        binding.tvInfo.text = listTitle
        binding.btnOther.text = if (listTitle == ASSIGNMENTS) "Show homework" else "Show assignments"
        val param = HomeworkListParam(type.name)
        ViewModelProvider(this).get(TeacherViewModel::class.java).load { getHomeworkList(param) }
            .observe(viewLifecycleOwner) { onLoaded(it) { rows -> adapter.submit(rows) } }
    }

    private fun open(item: HomeworkModel) = findNavController()
        .navigate(R.id.classwiseHwBulkCheckFragment, bundleOf("homeworkId" to item.homeworkId, "type" to type))

    private companion object {
        const val HOMEWORK = "HomeWork List"
        const val ASSIGNMENTS = "Assignment List"
    }
}
