package dynamic.school.ui.student.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentStudentAttendanceBinding
import dynamic.school.ui.student.StudentViewModel

/** The student's attendance on a month calendar: present and absent days and holidays as events. */
class StudentAttendanceFragment : BaseFragment() {
    lateinit var binding: FragmentStudentAttendanceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_attendance, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.calendarView.build()
        ViewModelProvider(this).get(StudentViewModel::class.java).getAttendance()
            .observe(viewLifecycleOwner, ResourceObserver(this) { count: Double ->
                binding.tvSummary.text = getString(R.string.std_marked_days, count.toInt())
            })
    }
}
