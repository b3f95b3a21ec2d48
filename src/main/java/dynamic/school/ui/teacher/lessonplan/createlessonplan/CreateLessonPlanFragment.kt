package dynamic.school.ui.teacher.lessonplan.createlessonplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.LessonPlanModel
import dynamic.school.databinding.FragmentTeacherFormBinding
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.fill
import dynamic.school.ui.teacher.lessonplan.LessonPlanViewModel
import dynamic.school.ui.teacher.onLoaded
import dynamic.school.ui.teacher.value

/** New lesson plan: class, topic, objectives and date; save posts it and closes the screen. */
class CreateLessonPlanFragment : BaseFragment() {

    lateinit var binding: FragmentTeacherFormBinding
    lateinit var viewModel: LessonPlanViewModel
    private var className = ""

    /** The plan in the form, or null while the topic is empty. */
    val lessonPlan: LessonPlanModel?
        get() = binding.etTitle.value().takeIf { it.isNotEmpty() }
            ?.let { LessonPlanModel(0, className, it, binding.etDetail.value(), binding.etExtra.value()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_form, container, false)
        viewModel = ViewModelProvider(this).get(LessonPlanViewModel::class.java)
        binding.tilTitle.hint = "Topic"
        binding.tilDetail.hint = "Objectives"
        binding.tilExtra.hint = "Date (yyyy-MM-dd)"
        binding.tilExtra.visibility = View.VISIBLE
        binding.spinnerClassGroup.visibility = View.VISIBLE
        binding.btnSave.setOnClickListener(ClickActionListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.load { getTeacherClasses() }.observe(viewLifecycleOwner) { res ->
            onLoaded(res) { classes -> binding.spinnerClassGroup.fill(classes.map { it.label }) { className = classes[it].label } }
        }
    }
}
