/*
 * Gson target for a class subject's lessons, with topics nested in lessons and videos nested in
 * topics.
 */
package dynamic.school.data.model.teachermodel.lessonplan

/** The lessons of a class subject, each with its topics and their videos. */
data class LessonPlanByClassSubjectResponse(val lessonColl: List<LessonItem> = emptyList()) {
    /**
     * A lesson; its topics come in topicColl.
     */
    data class LessonItem(val topicColl: List<TopicItem> = emptyList()) {
        /**
         * A topic; its topicId is what a TopicVideoParam sends to attach a video.
         */
        data class TopicItem(
            val topicId: Int = 0, val sNo: Int = 0, val topicName: String = "",
            val videosColl: List<VideosColl> = emptyList(),
        ) {
            data class VideosColl(val title: String = "", val videoLink: String = "")
        }
    }
}
