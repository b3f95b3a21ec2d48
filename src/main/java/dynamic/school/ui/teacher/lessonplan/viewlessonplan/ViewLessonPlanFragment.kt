package dynamic.school.ui.teacher.lessonplan.viewlessonplan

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
import dynamic.school.ui.teacher.lessonplan.LessonPlanViewModel
import dynamic.school.ui.teacher.value

/**
 * Lesson plans: a tap on a plan shows its details, a tap on the details puts the plan in the form
 * above; save posts the edited plan and reloads the list.
 */
class ViewLessonPlanFragment : BaseFragment() {

    lateinit var binding: FragmentTeacherFormBinding
    lateinit var viewModel: LessonPlanViewModel
    private var selected: LessonPlanModel? = null
    val adapter = LessonPlanAdapter { edit(it) }

    /** The chosen plan as edited in the form; null until a plan is chosen. */
    val lessonPlan: LessonPlanModel?
        get() = selected?.copy(topic = binding.etTitle.value(), objectives = binding.etDetail.value(), planDate = binding.etExtra.value())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_form, container, false)
        viewModel = ViewModelProvider(this).get(LessonPlanViewModel::class.java)
        binding.tilTitle.hint = "Topic"
        binding.tilDetail.hint = "Objectives"
        binding.tilExtra.hint = "Date (yyyy-MM-dd)"
        binding.tilExtra.visibility = View.VISIBLE
        binding.rvList.adapter = adapter
        binding.btnSave.setOnClickListener(ClickActionListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = loadPlans()

    fun loadPlans() = viewModel.getLessonPlans().observe(viewLifecycleOwner, ViewLessonPlanObserver(this, 0))

    private fun edit(plan: LessonPlanModel) {
        selected = plan
        binding.etTitle.setText(plan.topic)
        binding.etDetail.setText(plan.objectives)
        binding.etExtra.setText(plan.planDate)
    }
}
