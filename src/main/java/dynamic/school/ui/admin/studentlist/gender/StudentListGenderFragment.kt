package dynamic.school.ui.admin.studentlist.gender

import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentStudentGenderBinding
import dynamic.school.ui.admin.*

/** Admin › Student list › Gender: total, boys and girls, and a bar chart per class. */
class StudentListGenderFragment : AdminFragment<FragmentStudentGenderBinding>(R.layout.fragment_student_gender, true) {
    override fun bind() = ViewModelProvider(this)[AdminViewModel::class.java].load { getStudentAnalysis() }
        .observe(viewLifecycleOwner, ResourceObserver(this, binding))
}
