package dynamic.school.ui.admin.attendance.student

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.data.model.adminmodel.StudentMonthlyBioAttendanceReqModel
import dynamic.school.data.model.adminmodel.StudentMonthlyBioAttendanceResponse
import dynamic.school.ui.admin.AdminListFragment
import dynamic.school.ui.admin.LineAdapter
import java.util.Calendar

/** This month's biometric attendance totals per student (all class sections). */
class MonthlyStudentAttendanceFragment : AdminListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val now = Calendar.getInstance()
        val request = StudentMonthlyBioAttendanceReqModel(0, 0, now[Calendar.YEAR], now[Calendar.MONTH] + 1)
        showInfo("Month: ${request.year}-${request.month}")
        val adapter = LineAdapter()
        listBinding.rvList.adapter = adapter
        ViewModelProvider(requireActivity())[StudentAttendanceViewModel::class.java].getMonthlyAttendance(request)
            .observe(viewLifecycleOwner, ResourceObserver(this) { r: StudentMonthlyBioAttendanceResponse ->
                adapter.lines = r.dataColl.map { "${it.rollNo}. ${it.name}: present ${it.present}, absent ${it.absent}, leave ${it.leave}" }
                adapter.onClick = { NoOpDataHandler(r.dataColl[it]) }
            })
    }
}
