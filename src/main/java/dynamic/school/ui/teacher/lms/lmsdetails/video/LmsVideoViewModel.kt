/*
 * Holds the videos tab's listener and supplies a topic row's video list: VideoAdapter shows each
 * video's title and link, and VideoAdapterInitializer creates one.
 */
package dynamic.school.ui.teacher.lms.lmsdetails.video

import androidx.lifecycle.ViewModel
import dynamic.school.data.model.teachermodel.lessonplan.LessonPlanByClassSubjectResponse.LessonItem.TopicItem.VideosColl
import dynamic.school.ui.teacher.TextRowAdapter

/** The videos tab of an LMS entry: a click goes to [videoListener]. */
class LmsVideoViewModel : ViewModel() {

    /** Told when the videos tab is clicked. */
    interface VideoListener {
        fun onVideoClicked()
    }

    /**
     * Reading it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var videoListener: VideoListener
}

/** The videos of one topic: title and link. */
class VideoAdapter : TextRowAdapter<VideosColl>(null, { "${it.title}\n${it.videoLink}" }) {

    val videos get() = items
}

/** Builds a topic row's video list (once per holder, from its lazy). */
class VideoAdapterInitializer(
    @Suppress("UNUSED_PARAMETER") adapter: TopicAdapter,
    @Suppress("UNUSED_PARAMETER") holder: TopicAdapter.TopicViewHolder,
) : () -> VideoAdapter {

    /**
     * Both constructor arguments are ignored, and every call returns a new adapter.
     */
    override fun invoke() = VideoAdapter()
}
