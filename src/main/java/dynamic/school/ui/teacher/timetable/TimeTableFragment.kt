package dynamic.school.ui.teacher.timetable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.ClassRoutineModel
import dynamic.school.databinding.FragmentTeacherListBinding
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.TextRowAdapter
import dynamic.school.ui.teacher.marks.classtest.ViewClickListener
import dynamic.school.ui.teacher.onLoaded

/** The teacher's weekly class routine, one row per period; Back closes the screen. */
class TimeTableFragment : BaseFragment() {

    private val adapter = TextRowAdapter<ClassRoutineModel> {
        "${it.dayName} P${it.period} ${it.startTime}: ${it.subjectName} (${it.className})"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentTeacherListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_list, container, false)
        binding.rvList.adapter = adapter
        binding.btnBack.visibility = View.VISIBLE
        binding.btnBack.setOnClickListener(ViewClickListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewModelProvider(this).get(TeacherViewModel::class.java).load { getClassRoutine() }
            .observe(viewLifecycleOwner) { onLoaded(it) { rows -> adapter.submit(rows) } }
    }
}
