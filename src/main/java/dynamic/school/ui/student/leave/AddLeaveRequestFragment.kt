/*
 * Validates the leave form locally, builds a request and posts it to the student or employee
 * endpoint, chosen by the signed-in user's group. Leave types arrive through a ResourceObserver
 * into leaveTypes, and the spinner's selected position indexes that list. Any reply message is
 * shown, and a successful reply closes the form.
 */
package dynamic.school.ui.student.leave

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dynamic.school.base.UserSession
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.LeaveType
import dynamic.school.data.model.studentmodel.LeaveRequestParam
import dynamic.school.databinding.FragmentStudentLeaveRequestBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.common.myleave.LeaveViewModel
import dynamic.school.ui.student.StudentScreen
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Leave request form (from "my leave"): leave type, dates (YYYY-MM-DD) and reason; a student's
 * request joins the student leave list, an employee's the employee one.
 */
class AddLeaveRequestFragment : StudentScreen<FragmentStudentLeaveRequestBinding>(R.layout.fragment_student_leave_request) {
    /**
     * Empty until the types load, so submitting before then fails the type check.
     */
    var leaveTypes: List<LeaveType> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewModelProvider(this).get(LeaveViewModel::class.java).getLeaveTypes().observe(viewLifecycleOwner, ResourceObserver(this))
        binding.btnSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        val b = binding
        val type = leaveTypes.getOrNull(b.leaveTypeSpinner.selectedItemPosition)
        val from = b.etFromDate.text.toString().trim()
        val to = b.etToDate.text.toString().trim()
        // Non-lenient parsing rejects impossible values such as month 13. UTC keeps a
        // daylight-saving hour from skewing the day count.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false; timeZone = TimeZone.getTimeZone("UTC") }
        // Inclusive count: the same date twice gives 0 ms, so 1 day, and a to date three days
        // after from gives 4. Unparseable text gives 0, and a to date before from gives 0 or less.
        val days = try { ((day.parse(to)!!.time - day.parse(from)!!.time) / 86_400_000).toInt() + 1 } catch (e: ParseException) { 0 }
        // One message covers a missing type, bad dates and reversed dates.
        if (type == null || days < 1) return showMessage("Choose a leave type and enter the dates as YYYY-MM-DD.")
        val user = UserSession.loginResponse
        // A missing session sends user id 0 and an empty name. Both dates go out as midnight, and
        // the request time is the device's local current time, without a zone.
        val param = LeaveRequestParam(user?.userId ?: 0, user?.name.orEmpty(), type.leaveTypeId, type.name,
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date()), "${from}T00:00:00", "${to}T00:00:00", days,
            b.etRemarks.text.toString().trim())
        // Groups 1 and 2 are employees (admin, teacher); the others request as students.
        val ofStudent = (user?.userGroup ?: 0) !in 1..2
        // The group check picks the endpoint, but the same param goes to both.
        show(viewModel.load { if (ofStudent) addStdLeaveRequest(param) else addEmpLeaveRequest(param) }) { r ->
            showMessage(r.msg)
            // Only success leaves the form; otherwise the entered values stay for another try.
            if (r.isSuccess) findNavController().popBackStack()
        }
    }
}
