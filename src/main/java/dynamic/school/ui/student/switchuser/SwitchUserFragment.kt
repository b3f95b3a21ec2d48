/*
 * Loads the students linked to the signed-in login. On a tap it records that student in
 * StudentViewModel's shared switchedUserId, then goes back.
 */
package dynamic.school.ui.student.switchuser

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import dynamic.school.base.UserSession
import dynamic.school.data.model.studentmodel.LinkedStudentParam
import dynamic.school.ui.student.ListScreen
import dynamic.school.ui.student.StudentViewModel

/** The students linked to this login; a tap makes the student screens show that student. */
class SwitchUserFragment : ListScreen() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a session the request goes out with user id 0.
        val param = LinkedStudentParam(UserSession.loginResponse?.userId ?: 0)
        rows(viewModel.load { getLinkedStudents(param) }, { "${it.name}\n${it.className} ${it.sectionName}" }) {
            // Read through the class rather than an instance, so the choice outlives this screen.
            StudentViewModel.switchedUserId = it.userId
            showMessage("Showing ${it.name}")
            findNavController().popBackStack()
        }
    }
}
