package dynamic.school.ui.student.switchuser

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
import dynamic.school.data.model.studentmodel.StudentProfileModel
import dynamic.school.databinding.FragmentStudentListBinding
import dynamic.school.ui.student.RowAdapter
import dynamic.school.ui.student.StudentSession
import dynamic.school.ui.student.StudentViewModel

/** The students linked to this login; a tap makes the student screens show that student. */
class SwitchUserFragment : BaseFragment() {
    lateinit var binding: FragmentStudentListBinding
    private val adapter = RowAdapter<StudentProfileModel>({ it.name to "${it.className} ${it.sectionName}" }) {
        StudentSession.switchedUserId = it.userId
        showMessage(getString(R.string.std_switched_to, it.name))
        findNavController().popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvHeader.setText(R.string.std_choose_student)
        binding.rvList.adapter = adapter
        showProgressDialog()
        ViewModelProvider(this).get(StudentViewModel::class.java).getLinkedStudents()
            .observe(viewLifecycleOwner, ResourceObserver(this) { list: List<StudentProfileModel> -> adapter.submit(list) })
    }
}
