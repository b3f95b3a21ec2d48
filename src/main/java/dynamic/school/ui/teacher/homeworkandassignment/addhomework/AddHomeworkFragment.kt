package dynamic.school.ui.teacher.homeworkandassignment.addhomework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.enums.HomeWorkOrAssignment
import dynamic.school.data.model.teachermodel.screen.HomeworkModel
import dynamic.school.data.model.teachermodel.screen.TeacherClassModel
import dynamic.school.databinding.FragmentTeacherFormBinding
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.fill
import dynamic.school.ui.teacher.onLoaded
import dynamic.school.ui.teacher.onSaved
import dynamic.school.ui.teacher.value

/**
 * Homework or assignment form (arguments of [HomeworkListDirections]): class, title, description
 * and deadline; save posts it and returns to the list.
 */
@Suppress("DEPRECATION")
class AddHomeworkFragment : BaseFragment() {

    private lateinit var binding: FragmentTeacherFormBinding
    private lateinit var viewModel: TeacherViewModel
    private var selectedClass = TeacherClassModel()

    private val type get() = arguments?.getSerializable("type") as? HomeWorkOrAssignment ?: HomeWorkOrAssignment.HOMEWORK
    private val homework get() = arguments?.getSerializable("homework") as? HomeworkModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_form, container, false)
        viewModel = ViewModelProvider(this).get(TeacherViewModel::class.java)
        binding.spinnerClassGroup.visibility = View.VISIBLE
        binding.tilTitle.hint = if (type == HomeWorkOrAssignment.ASSIGNMENT) "Assignment title" else "Homework title"
        binding.tilDetail.hint = "Description"
        binding.tilExtra.hint = "Deadline (yyyy-MM-dd)"
        binding.tilExtra.visibility = View.VISIBLE
        homework?.let {
            binding.etTitle.setText(it.title)
            binding.etDetail.setText(it.description)
            binding.etExtra.setText(it.deadlineDate)
        }
        binding.btnSave.setOnClickListener { save() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.load { getTeacherClasses() }.observe(viewLifecycleOwner) { res ->
            onLoaded(res) { classes -> binding.spinnerClassGroup.fill(classes.map { it.label }) { selectedClass = classes[it] } }
        }
    }

    private fun save() {
        binding.tilTitle.error = if (binding.etTitle.value().isEmpty()) "Enter title" else null
        if (binding.etTitle.value().isEmpty()) return
        val model = HomeworkModel(
            homework?.homeworkId ?: 0, type.name, binding.etTitle.value(), binding.etDetail.value(),
            selectedClass.classId, selectedClass.sectionId, selectedClass.label, binding.etExtra.value()
        )
        showProgressDialog("Saving...")
        viewModel.load { saveHomework(model) }.observe(viewLifecycleOwner) { onSaved(it) { findNavController().popBackStack() } }
    }
}
