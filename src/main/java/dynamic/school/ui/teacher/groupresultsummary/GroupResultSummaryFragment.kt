/*
 * Lists group results, one row per student, and opens a student's marks obtained on tap.
 */
package dynamic.school.ui.teacher.groupresultsummary

import androidx.navigation.fragment.findNavController
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.ui.teacher.TeacherScreen
import dynamic.school.ui.teacher.groupresultsummary.groupMarkObtained.GroupMarkViewModel

/** Group result summary: a row per student (GPA, result); a tap opens the student's marks obtained. */
class GroupResultSummaryFragment : TeacherScreen() {

    /**
     * A tap passes the whole result, a label made from the student's name, and display mode 0
     * through GroupMarkViewModel's bundle. Each row shows the name, class and section, then the
     * GPA and result.
     */
    override fun build() {
        rows({ getGroupResults() }, { result, _ ->
            findNavController().navigate(R.id.groupMarkObtainedFragment, GroupMarkViewModel(result, "Result of ${result.name}", 0).toBundle())
        }) { "${it.name} (${it.className} ${it.sectionName})\nGPA ${it.gPA}, ${it.result}" }
    }
}
