package dynamic.school.ui.teacher.lms.lmsdetails.content

import dynamic.school.data.model.teachermodel.screen.LmsIdParam
import dynamic.school.ui.teacher.TeacherViewModel

/** The content items (notes, files) of an LMS entry; a "Content" click goes to [contentListener]. */
class LmsContentViewModel : TeacherViewModel() {

    /** Told when the content tab is clicked. */
    interface ContentListener {
        fun onContentClicked()
    }

    lateinit var contentListener: ContentListener

    fun getContents(lmsId: Int) = load { getLmsContents(LmsIdParam(lmsId)) }
}
