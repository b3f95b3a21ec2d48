package dynamic.school.ui.student.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.studentmodel.StudentDashboardModel
import dynamic.school.databinding.FragmentStudentInfoBinding
import dynamic.school.ui.student.StudentViewModel

/** The student's dashboard: attendance days, fee dues, pending homework and upcoming exams. */
class StudentDashboardFragment : BaseFragment() {
    lateinit var binding: FragmentStudentInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_info, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showProgressDialog()
        ViewModelProvider(this).get(StudentViewModel::class.java).getDashboard()
            .observe(viewLifecycleOwner, ResourceObserver(this) { list: List<StudentDashboardModel> ->
                binding.tvDetails.text = list.firstOrNull()?.run {
                    getString(R.string.std_dashboard_text, presentDays, absentDays, totalDues, pendingHomework, upcomingExams)
                } ?: getString(R.string.std_no_data)
            })
    }
}
