package dynamic.school.ui.teacher.onlineclass.addClass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.onlineclass.ClassGroupModel
import dynamic.school.data.model.teachermodel.screen.OnlineClassModel
import dynamic.school.databinding.FragmentTeacherFormBinding
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.onSaved
import dynamic.school.ui.teacher.value

/** New online class: class group, title, meeting link and start time; save posts it and closes. */
class AddClassFragment : BaseFragment() {

    lateinit var binding: FragmentTeacherFormBinding
    private lateinit var viewModel: TeacherViewModel
    val classGroups = mutableListOf<ClassGroupModel>()
    var selectedGroup: ClassGroupModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_form, container, false)
        viewModel = ViewModelProvider(this).get(TeacherViewModel::class.java)
        binding.spinnerClassGroup.visibility = View.VISIBLE
        binding.tilTitle.hint = "Subject / title"
        binding.tilDetail.hint = "Meeting link"
        binding.tilExtra.hint = "Start time (HH:mm)"
        binding.tilExtra.visibility = View.VISIBLE
        binding.btnSave.setOnClickListener { save() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.load { getClassGroups() }.observe(viewLifecycleOwner, ResourceObserver(this, ArrayList<String?>()))
    }

    private fun save() {
        val link = binding.etDetail.value()
        binding.tilDetail.error = if (link.isEmpty()) "Enter the meeting link" else null
        val group = selectedGroup ?: return
        if (link.isEmpty()) return
        val model = OnlineClassModel(0, binding.etTitle.value(), group.name, link, binding.etExtra.value())
        showProgressDialog("Saving...")
        viewModel.load { saveOnlineClass(model) }.observe(viewLifecycleOwner) { onSaved(it) { findNavController().popBackStack() } }
    }
}
