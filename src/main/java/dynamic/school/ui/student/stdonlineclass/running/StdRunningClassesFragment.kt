package dynamic.school.ui.student.stdonlineclass.running

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.onlineclass.RunningClassModel
import dynamic.school.databinding.FragmentStudentListBinding
import dynamic.school.ui.MainActivity
import dynamic.school.ui.student.RowAdapter
import dynamic.school.ui.student.StudentViewModel

/** The student's online classes running now; a tap joins one (the activity opens its link). */
class StdRunningClassesFragment : BaseFragment() {
    lateinit var binding: FragmentStudentListBinding
    private val adapter = RowAdapter<RunningClassModel>({ it.subjectName to it.teacherName }) {
        (requireActivity() as MainActivity).joinRunningClass(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvHeader.setText(R.string.std_running_classes)
        binding.rvList.adapter = adapter
        showProgressDialog()
        ViewModelProvider(this).get(StudentViewModel::class.java).getRunningClasses()
            .observe(viewLifecycleOwner, ResourceObserver(this) { list: List<RunningClassModel> ->
                adapter.submit(list)
                if (list.isEmpty()) binding.tvHeader.setText(R.string.std_no_running_class)
            })
    }
}
