/*
 * Holds the listener that the content tab's click reaches; reading contentListener before it is
 * set throws UninitializedPropertyAccessException.
 */
package dynamic.school.ui.teacher.lms.lmsdetails.content

import androidx.lifecycle.ViewModel

/** The content tab of an LMS entry: a click goes to [contentListener]. */
class LmsContentViewModel : ViewModel() {

    /** Told when the content tab is clicked. */
    interface ContentListener {
        fun onContentClicked()
    }

    lateinit var contentListener: ContentListener
}
