package dynamic.school.ui.admin.studentlist.gender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentStudentGenderBinding
import dynamic.school.ui.admin.analysis.StudentAnalysisViewModel
import dynamic.school.ui.admin.inScrollView

/** Admin › Student list › Gender: total, boys and girls, and a bar chart per class. */
class StudentListGenderFragment : BaseFragment() {
    lateinit var binding: FragmentStudentGenderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_gender, container, false)
        return binding.root.inScrollView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewModelProvider(this)[StudentAnalysisViewModel::class.java].getStudentAnalysisResource()
            .observe(viewLifecycleOwner, ResourceObserver(this, binding))
    }
}
