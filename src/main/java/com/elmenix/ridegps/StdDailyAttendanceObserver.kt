/*
 * Formats the counts from StudentDailyBioAttendanceResponse.attendanceCount into one dashboard
 * line, and toasts any load error.
 */
package com.elmenix.ridegps

import androidx.lifecycle.Observer
import dynamic.school.data.model.adminmodel.StudentDailyBioAttendanceResponse
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.admin.dashboard.one.Dashboard1Fragment
import dynamic.school.utils.showToast

/** Shows today's student biometric attendance (present/absent/leave of all) on the admin dashboard. */
class StdDailyAttendanceObserver(private val fragment: Dashboard1Fragment) : Observer<Resource<StudentDailyBioAttendanceResponse>> {
    override fun onChanged(value: Resource<StudentDailyBioAttendanceResponse>) {
        // Data is shown whatever the status, so a resource carrying both data and an error updates
        // the text and also shows a toast.
        value.data?.let {
            val c = StudentDailyBioAttendanceResponse.attendanceCount(it.dataColl)
            fragment.binding.tvStudentAttendance.text = "Students ${c.total}: present ${c.present}(${c.presentPercentage}%), " +
                "absent ${c.absent}(${c.absentPercentage}%), leave ${c.leave}(${c.leavePercentage}%)"
        }
        if (value.status == Resource.Status.ERROR) fragment.context?.showToast(value.exception?.message.toString())
    }
}
