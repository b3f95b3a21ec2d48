package dynamic.school.data.model.teachermodel.lessonplan

/** The lessons of a class subject, each with its topics and their videos. */
data class LessonPlanByClassSubjectResponse(val lessonColl: List<LessonItem> = emptyList()) {

    /** One lesson. */
    data class LessonItem(val lessonName: String = "", val topicColl: List<TopicItem> = emptyList()) {

        /** One topic, numbered [sNo]. */
        data class TopicItem(
            val topicId: Int = 0,
            val sNo: Int = 0,
            val topicName: String = "",
            val videosColl: List<VideosColl> = emptyList(),
        ) {
            /** One video of the topic. */
            data class VideosColl(val title: String = "", val videoLink: String = "")
        }
    }
}
