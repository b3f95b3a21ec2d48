package dynamic.school.ui.teacher.attendance.attendancesummary.classwise

import android.app.AlertDialog
import android.view.View
import dynamic.school.data.model.teachermodel.homework.HomeworkDetailsModel
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.homeworkandassignment.homeworkdetails.classwisehwbulkcheck.ClasswiseHwBulkCheckFragment

/** "Bulk check" of a homework: asks to confirm, then submits every student's check status. */
class ClassWiseClickListener(
    private val fragment: ClasswiseHwBulkCheckFragment,
    private val assignment: HomeworkDetailsModel,
) : View.OnClickListener {

    override fun onClick(v: View) {
        AlertDialog.Builder(fragment.requireContext())
            .setMessage("Submit the check of ${assignment.subjectName} (${assignment.className})?")
            .setPositiveButton("Submit") { _, _ -> ClickActionListener(fragment).onClick(v) }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
