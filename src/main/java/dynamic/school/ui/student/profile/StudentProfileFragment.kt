/*
 * Fetches the profile record through the shared view model and shows name, class, roll number and
 * contact as one text block.
 */
package dynamic.school.ui.student.profile

import android.os.Bundle
import android.view.View
import dynamic.school.data.model.studentmodel.StudentParam
import dynamic.school.ui.student.ListScreen

/** The profile of the signed-in student (or of the linked student switched to). */
class StudentProfileFragment : ListScreen() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        showFirst(viewModel.load { getStudentProfile(StudentParam(it)) }) {
            "$name\nClass: $className $sectionName\nRoll no.: $rollNo\nContact: $contactNo"
        }
}
