package dynamic.school.ui.teacher.lms.addlms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.LmsModel
import dynamic.school.databinding.FragmentTeacherFormBinding
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.fill
import dynamic.school.ui.teacher.onLoaded
import dynamic.school.ui.teacher.onSaved
import dynamic.school.ui.teacher.value

/** New LMS entry: class, title, description and link; save posts it and returns to the list. */
class TeacherAddLmsFragment : BaseFragment() {

    private lateinit var binding: FragmentTeacherFormBinding
    private lateinit var viewModel: TeacherViewModel
    private var className = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_form, container, false)
        viewModel = ViewModelProvider(this).get(TeacherViewModel::class.java)
        binding.spinnerClassGroup.visibility = View.VISIBLE
        binding.tilTitle.hint = "Title"
        binding.tilDetail.hint = "Description"
        binding.tilExtra.hint = "Link"
        binding.tilExtra.visibility = View.VISIBLE
        binding.btnSave.setOnClickListener { save() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.load { getTeacherClasses() }.observe(viewLifecycleOwner) { res ->
            onLoaded(res) { classes -> binding.spinnerClassGroup.fill(classes.map { it.label }) { className = classes[it].label } }
        }
    }

    private fun save() {
        binding.tilTitle.error = if (binding.etTitle.value().isEmpty()) "Enter title" else null
        if (binding.etTitle.value().isEmpty()) return
        val model = LmsModel(0, binding.etTitle.value(), binding.etDetail.value(), className, binding.etExtra.value())
        showProgressDialog("Saving...")
        viewModel.load { saveLms(model) }.observe(viewLifecycleOwner) { onSaved(it) { findNavController().popBackStack() } }
    }
}
