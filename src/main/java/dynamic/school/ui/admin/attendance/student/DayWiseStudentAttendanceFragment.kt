package dynamic.school.ui.admin.attendance.student

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.ForDateModel
import dynamic.school.data.model.adminmodel.StudentDailyBioAttendanceResponse
import dynamic.school.databinding.FragmentAdminDayAttendanceBinding
import dynamic.school.ui.admin.LineAdapter
import dynamic.school.utils.DateFormatHelper

/** A day's student biometric attendance per class section; a tapped section opens its detail. */
class DayWiseStudentAttendanceFragment : BaseFragment() {
    lateinit var binding: FragmentAdminDayAttendanceBinding
    private val adapter = LineAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_day_attendance, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val day = DateFormatHelper.getDate(0)
        binding.tvSelectedDay.text = day
        binding.rvClassSections.adapter = adapter
        binding.btnMonthly.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.monthlyStudentAttendanceFragment)
        }
        ViewModelProvider(requireActivity())[StudentAttendanceViewModel::class.java]
            .getDailyAttendance(ForDateModel(day))
            .observe(viewLifecycleOwner, ResourceObserver(this) { r: StudentDailyBioAttendanceResponse -> show(r) })
    }

    private fun show(response: StudentDailyBioAttendanceResponse) {
        val sections = response.dataColl.groupBy { it.classSec }
        adapter.lines = sections.map { (section, rows) ->
            val c = StudentDailyBioAttendanceResponse.attendanceCount(rows)
            "$section: present ${c.present}/${c.total}, absent ${c.absent}, leave ${c.leave}"
        }
        val navigator = ClassSectionNavigator(this)
        adapter.onClick = { navigator(sections.keys.elementAt(it)) }
    }
}
