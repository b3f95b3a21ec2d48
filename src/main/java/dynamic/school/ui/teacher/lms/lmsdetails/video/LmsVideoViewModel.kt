package dynamic.school.ui.teacher.lms.lmsdetails.video

import dynamic.school.data.model.teachermodel.screen.LmsIdParam
import dynamic.school.data.model.teachermodel.screen.TopicVideoParam
import dynamic.school.ui.teacher.TeacherViewModel

/** The lessons, topics and videos of an LMS entry and adding a video; a "Videos" click goes to [videoListener]. */
class LmsVideoViewModel : TeacherViewModel() {

    /** Told when the videos tab is clicked. */
    interface VideoListener {
        fun onVideoClicked()
    }

    lateinit var videoListener: VideoListener

    fun getTopics(lmsId: Int) = load { getLessonPlanByClassSubject(LmsIdParam(lmsId)) }

    fun addVideo(param: TopicVideoParam) = load { addTopicVideo(param) }
}
