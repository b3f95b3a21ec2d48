package dynamic.school.ui.teacher.mytodo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.ToDoModel
import dynamic.school.databinding.FragmentTeacherListBinding
import dynamic.school.ui.teacher.TextRowAdapter
import dynamic.school.ui.teacher.marks.classtest.ViewClickListener
import dynamic.school.ui.teacher.onLoaded

/** The teacher's to-do list; Add opens the new to-do dialog. */
class MyToDoListFragment : BaseFragment() {

    private val adapter = TextRowAdapter<ToDoModel> { "${it.toDoDate}  ${it.title}\n${it.description}" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentTeacherListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_list, container, false)
        binding.rvList.adapter = adapter
        binding.btnAdd.visibility = View.VISIBLE
        binding.btnAdd.setOnClickListener(ViewClickListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity()).get(MyToDoViewModel::class.java)
        viewModel.toDos.observe(viewLifecycleOwner) { onLoaded(it) { rows -> adapter.submit(rows) } }
        viewModel.refresh()
    }
}
