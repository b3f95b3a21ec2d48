package dynamic.school.ui.student.leave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.elmenix.ridegps.ResourceObserver as ResultObserver
import dynamic.school.base.BaseFragment
import dynamic.school.base.UserSession
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.LeaveType
import dynamic.school.data.model.studentmodel.LeaveRequestParam
import dynamic.school.databinding.FragmentStudentLeaveRequestBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.common.myleave.LeaveViewModel
import dynamic.school.ui.student.StudentViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Leave request form (opened from "my leave"): leave type, from and to dates ("YYYY-MM-DD") and
 * the reason; a student's request joins the student leave list, an employee's the employee one.
 */
class AddLeaveRequestFragment : BaseFragment() {
    lateinit var binding: FragmentStudentLeaveRequestBinding
    var leaveTypes: List<LeaveType> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_leave_request, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewModelProvider(this).get(LeaveViewModel::class.java).getLeaveTypes()
            .observe(viewLifecycleOwner, ResourceObserver(this))
        binding.btnSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        val type = leaveTypes.getOrNull(binding.leaveTypeSpinner.selectedItemPosition)
        val from = binding.etFromDate.text.toString().trim()
        val to = binding.etToDate.text.toString().trim()
        val days = try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
                isLenient = false
                timeZone = TimeZone.getTimeZone("UTC")
            }
            ((format.parse(to)!!.time - format.parse(from)!!.time) / DAY_MS).toInt() + 1
        } catch (e: ParseException) {
            0
        }
        if (type == null || days < 1) return showMessage(getString(R.string.std_leave_invalid))
        val user = UserSession.loginResponse
        // Groups 1 and 2 are employees (admin, teacher); the others request as students.
        val ofStudent = (user?.userGroup ?: 0) !in 1..2
        val param = LeaveRequestParam(
            user?.userId ?: 0, user?.name.orEmpty(), type.leaveTypeId, type.name,
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date()),
            "${from}T00:00:00", "${to}T00:00:00", days, binding.etRemarks.text.toString().trim()
        )
        showProgressDialog()
        ViewModelProvider(this).get(StudentViewModel::class.java).addLeaveRequest(param, ofStudent)
            .observe(viewLifecycleOwner, ResultObserver(this) { r: ApiCommonResponseModel ->
                showMessage(r.msg)
                if (r.isSuccess) findNavController().popBackStack()
            })
    }

    private companion object {
        const val DAY_MS = 86_400_000L
    }
}
