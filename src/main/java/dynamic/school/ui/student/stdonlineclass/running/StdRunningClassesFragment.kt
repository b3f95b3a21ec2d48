/*
 * Lists running classes as subject and teacher rows. A tap hands the whole row to
 * MainActivity.joinRunningClass, so the cast needs this fragment to be hosted by that activity.
 */
package dynamic.school.ui.student.stdonlineclass.running

import android.os.Bundle
import android.view.View
import dynamic.school.data.model.studentmodel.StudentParam
import dynamic.school.ui.MainActivity
import dynamic.school.ui.student.ListScreen

/** The student's online classes running now; a tap joins one (the activity opens its link). */
class StdRunningClassesFragment : ListScreen() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        rows(viewModel.load { getStdRunningOnlineClasses(StudentParam(it)) }, { "${it.subjectName}\n${it.teacherName}" }) {
            (requireActivity() as MainActivity).joinRunningClass(it)
        }
}
