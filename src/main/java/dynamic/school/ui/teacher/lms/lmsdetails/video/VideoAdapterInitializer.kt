package dynamic.school.ui.teacher.lms.lmsdetails.video

/** Builds the video list of one topic row (run once per holder, from its lazy). */
class VideoAdapterInitializer(
    @Suppress("UNUSED_PARAMETER") adapter: TopicAdapter,
    @Suppress("UNUSED_PARAMETER") holder: TopicAdapter.TopicViewHolder,
) : () -> VideoAdapter {

    override fun invoke() = VideoAdapter()
}
