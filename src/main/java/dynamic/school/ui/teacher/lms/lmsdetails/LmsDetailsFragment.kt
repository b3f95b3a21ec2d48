/*
 * Shows one LMS entry's content or its video topics in the shared list. Each button reaches this
 * fragment through a view model's listener, and each listener call loads its data and replaces the
 * rows. Content shows on opening.
 */
package dynamic.school.ui.teacher.lms.lmsdetails

import androidx.lifecycle.ViewModelProvider
import dynamic.school.data.model.teachermodel.screen.TeacherQuery
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherScreen
import dynamic.school.ui.teacher.lms.lmsdetails.content.LmsContentViewModel
import dynamic.school.ui.teacher.lms.lmsdetails.video.LmsVideoViewModel
import dynamic.school.ui.teacher.lms.lmsdetails.video.TopicAdapter
import dynamic.school.ui.teacher.onLoaded

/** One LMS entry (argument "lmsId"): "Content" lists its notes and files, "Videos" its topics with their videos. */
class LmsDetailsFragment : TeacherScreen(), LmsContentViewModel.ContentListener, LmsVideoViewModel.VideoListener {

    /**
     * Rebuilt on each read; lmsId is null when there are no arguments.
     */
    private val query get() = TeacherQuery(lmsId = arguments?.getInt("lmsId"))

    override fun build() {
        val models = ViewModelProvider(this)
        // The view models are scoped to the fragment and survive configuration changes, so the
        // listener is set again on each build.
        button("Content", ClickActionListener(models.get(LmsContentViewModel::class.java).also { it.contentListener = this }))
        button("Videos", ClickActionListener(models.get(LmsVideoViewModel::class.java).also { it.videoListener = this }))
        onContentClicked()
    }

    override fun onContentClicked() {
        rows({ getLmsContents(query) }) { "${it.title}\n${it.link}" }
    }

    override fun onVideoClicked() {
        // Topics of every lesson are flattened into one list, lesson by lesson.
        viewModel.load { getLessonPlanByClassSubject(query) }.observe(viewLifecycleOwner) { res ->
            onLoaded(res) { plan -> list.adapter = TopicAdapter(plan.lessonColl.flatMap { it.topicColl }) }
        }
    }
}
