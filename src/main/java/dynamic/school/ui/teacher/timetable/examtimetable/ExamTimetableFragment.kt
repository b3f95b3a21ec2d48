package dynamic.school.ui.teacher.timetable.examtimetable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentTeacherExamTimetableBinding
import dynamic.school.ui.admin.analysis.ExamSchedulePagerAdapter
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.fill
import dynamic.school.ui.teacher.onLoaded

/** Exam timetable: one tab per exam of the class chosen (the teacher's first class at first). */
class ExamTimetableFragment : BaseFragment() {

    lateinit var binding: FragmentTeacherExamTimetableBinding
    var pagerAdapter: ExamSchedulePagerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_exam_timetable, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this).get(TeacherViewModel::class.java)
        val schedule = viewModel.load { getExamSchedule() }
        viewModel.load { getTeacherClasses() }.observe(viewLifecycleOwner) { res ->
            onLoaded(res) { classes ->
                val names = classes.map { it.className }.distinct()
                if (names.isEmpty()) return@onLoaded
                schedule.observe(viewLifecycleOwner, ResourceObserver(this, names))
                binding.spinnerClass.fill(names) { schedule.observe(viewLifecycleOwner, ResourceObserver(this, names[it])) }
            }
        }
    }
}
