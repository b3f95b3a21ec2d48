package dynamic.school.ui.student.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.studentmodel.StudentProfileModel
import dynamic.school.databinding.FragmentStudentInfoBinding
import dynamic.school.ui.student.StudentViewModel

/** The profile of the signed-in student (or of the linked student switched to). */
class StudentProfileFragment : BaseFragment() {
    lateinit var binding: FragmentStudentInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_info, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showProgressDialog()
        ViewModelProvider(this).get(StudentViewModel::class.java).getProfile()
            .observe(viewLifecycleOwner, ResourceObserver(this) { list: List<StudentProfileModel> ->
                binding.tvDetails.text = list.firstOrNull()?.run {
                    getString(R.string.std_profile_text, name, className, sectionName, rollNo, regdNo, fatherName, contactNo)
                } ?: getString(R.string.std_no_data)
            })
    }
}
