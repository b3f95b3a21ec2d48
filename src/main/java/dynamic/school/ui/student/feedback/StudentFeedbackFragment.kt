/*
 * Reuses the generic list screen for feedback: the adapter's row-tap lambda opens a new
 * post-feedback sheet on the child fragment manager, without a tag.
 */
package dynamic.school.ui.student.feedback

import android.os.Bundle
import android.view.View
import dynamic.school.ui.student.ListScreen

/** The student's feedback list (sample rows); a row opens the post-feedback sheet. */
class StudentFeedbackFragment : ListScreen() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvList.adapter = FeedbackAdapter { StudentPostFeedbackFragment().show(childFragmentManager, null) }
    }
}
